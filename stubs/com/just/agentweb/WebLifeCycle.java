// Stands in for AgentWeb's WebLifeCycle: pauses, resumes and destroys the WebView with its activity.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
