/*
 * Holds one reward's title, creation text and token; a key the JSON omits leaves its field null.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin.model;

/**
 * One reward of the server's list; Gson fills it by field name.
 */
public class SpinCoinData {
    private String title;
    private String createdTime;
    private String token;

    public String getTitle() {
        return title;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getToken() {
        return token;
    }
}
