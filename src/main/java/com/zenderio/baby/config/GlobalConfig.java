/*
 * Holds the server base address, the two protocol page URLs built from it, and the list page size.
 */
package com.zenderio.baby.config;

public interface GlobalConfig {

    String HOST = "https://www.kindergarten-app.example";

    String HTML_USERR_RULE = HOST + "/photoalbum/protocol?type=1";
    String HTML_PRIVATE = HOST + "/photoalbum/protocol?type=3";
    int PAGE_SIZE = 20;

}
