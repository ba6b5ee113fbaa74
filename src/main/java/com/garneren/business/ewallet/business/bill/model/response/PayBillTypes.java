/*
 * Response of BillApi.postPayBillTypes, listing bill types by id and typeName; the public BillType
 * constructor also lets the client build entries directly.
 */
package com.garneren.business.ewallet.business.bill.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayBillTypes {

  @SerializedName("payBillTypeList")
  public List<BillType> payBillTypes;

  public static class BillType {

    @SerializedName("id")
    public String id;
    @SerializedName("typeName")
    public String typeName;

    public BillType(String id, String typeName) {
      this.id = id;
      this.typeName = typeName;
    }
  }
}
