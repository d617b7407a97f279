package com.jx.jingxuan.bean.response;

import java.io.Serializable;

/**
 * One search word of the history or liked list (SearchHistoryResponse); SearchHeader reads its
 * keyword.
 */
public class HistoryResponse implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
