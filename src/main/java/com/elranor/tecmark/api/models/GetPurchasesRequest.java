/*
 * Paged request body giving how many records to return and which page.
 */
package com.elranor.tecmark.api.models;

import com.google.gson.annotations.SerializedName;

public class GetPurchasesRequest {

    @SerializedName("RecordsCount")
    private int recordsCount;

    @SerializedName("PageNumber")
    private int pageNumber;

    /**
     * Both values are plain ints passed through unchecked, so zero or negative values reach the
     * server as is; for example (20, 2) sends RecordsCount 20 and PageNumber 2.
     */
    public GetPurchasesRequest(int recordsCount, int pageNumber) {
        this.recordsCount = recordsCount;
        this.pageNumber = pageNumber;
    }

    public int getRecordsCount() {
        return recordsCount;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

}
