/*
 * Wraps one company id string that Gson writes under the key companyId; since it is Serializable,
 * it can also travel inside a Bundle or Intent.
 */
package com.galsavex.ishangban.data.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 关联专属公司认证
 */
public class CompanyRequest implements Serializable {

    @SerializedName("companyId")
    private String mCompanyId;

    public CompanyRequest() {
    }

    public String getCompanyId() {
        return mCompanyId;
    }

    public void setCompanyId(String mCompanyId) {
        this.mCompanyId = mCompanyId;
    }
}
