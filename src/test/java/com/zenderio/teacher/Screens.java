package com.zenderio.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: opens the app's screens as the system does and reads what they show. */
public final class Screens {
    private Screens() {
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** The first view under v that passes the test, or null. */
    static View find(View v, Predicate<View> test) {
        if (test.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** The view under v showing exactly the text, else the first one containing it, or null. */
    static View find(View v, String text) {
        View exact = find(v, c -> c instanceof TextView && text.contentEquals(((TextView) c).getText()));
        return exact != null ? exact : find(v, c -> c instanceof TextView && ((TextView) c).getText().toString().contains(text));
    }

    /** The text the view shows (a SuperTextView's right text). */
    static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof SuperTextView ? ((SuperTextView) v).getRightString() : ((TextView) v).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(root(a), id);
    }

    /** The intent the activity started last, or null. */
    static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Builds the screen that the intent starts, once it is the expected one. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Builds the screen that `from` started last. */
    static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(screen, next(from));
    }

    /** Taps the view and builds the screen that the tap starts. */
    static <T extends Activity> T open(Activity from, View tapped, Class<T> screen) {
        tapped.performClick();
        return follow(from, screen);
    }

    /** Taps the entry of the dialog or popup shown last. */
    static void pick(String entry) {
        Backend.idleUntil(() -> find(root(ShadowDialog.getLatestDialog()), entry) != null);
        find(root(ShadowDialog.getLatestDialog()), entry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first list under root, once it holds at least count rows. */
    static RecyclerView list(View root, int count) {
        RecyclerView list = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
        return list;
    }

    /** Pulls the screen's list down to refresh; once its adapter holds count rows, the rows the list shows. */
    static int refresh(View root, int count) {
        SmartRefreshLayout layout = (SmartRefreshLayout) find(root, v -> v instanceof SmartRefreshLayout);
        RecyclerView list = (RecyclerView) find(layout, v -> v instanceof RecyclerView);
        layout.autoRefresh();
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == count);
        return list.getChildCount();
    }

    static View row(View root, int listId, int pos) {
        return row((RecyclerView) root.findViewById(listId), pos);
    }

    static View row(Activity a, int listId, int pos) {
        return row(root(a), listId, pos);
    }

    /** The row at pos of the screen's first list. */
    static View row(Activity a, int pos) {
        return row(list(root(a), pos + 1), pos);
    }

    /** The list's row at pos, once the list holds it, laid out. */
    static View row(RecyclerView list, int pos) {
        Backend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }
}
