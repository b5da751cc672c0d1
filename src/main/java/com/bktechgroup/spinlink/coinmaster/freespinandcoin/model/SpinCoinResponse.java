/*
 * Wraps the reward list; data stays null when the JSON has no data key.
 */
package com.bktechgroup.spinlink.coinmaster.freespinandcoin.model;

import java.util.List;

/**
 * The server's answer for coins.json and spins.json: {"data": [...]}.
 */
public class SpinCoinResponse {
    private List<SpinCoinData> data;

    public List<SpinCoinData> getData() {
        return data;
    }
}
