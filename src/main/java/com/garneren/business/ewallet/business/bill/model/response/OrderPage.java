/*
 * A page of bill orders that can be read from either of two JSON shapes: "list" with
 * "hasNextPage", or "orders" with "isMore". useListField, false by default, picks the pair that
 * hasMore and getOrders read, so it has to be set before either is called.
 */
package com.garneren.business.ewallet.business.bill.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderPage {

    @SerializedName("list")
  public List<BillItem2> list;
    @SerializedName("orders")
  public List<BillItem2> orders;
    @SerializedName("isMore")
  public boolean isMore;
    @SerializedName("hasNextPage")
  public boolean hasNextPage;

  public boolean hasMore() {
    return useListField ? hasNextPage : isMore;
  }

  // true: read "list"/"hasNextPage", false: read "orders"/"isMore"
  public  boolean useListField = false;

  /**
   * Never returns null: a missing list is replaced by an empty ArrayList that is stored back into
   * the selected field, so later calls return that same list.
   */
  public List<BillItem2> getOrders() {
    List<BillItem2> orders = useListField ? list : this.orders;
    if (orders == null) {
      orders = new ArrayList<>();
      if(useListField){
        this.list = orders;
      }else{
        this.orders = orders;
      }
    }
    return orders;
  }
}
