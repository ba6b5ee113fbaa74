/*
 * Declares the Retrofit POST calls to the payment gateway: querying a member's payment types,
 * reading pay context, creating, confirming and querying orders, and applying for and checking a
 * withholding contract. Each call takes its full endpoint address as a @Url argument and a
 * SignedRequest wrapping a typed request body. Each returns an RxJava Single that emits one
 * CodeMessageResponse wrapping the typed payload. PayUrls in this package builds addresses for
 * these paths.
 */
package com.garneren.business.ewallet.business.pay.net;

import com.garneren.business.ewallet.business.common.req.CommonPayContextRequest;
import com.garneren.business.ewallet.business.pay.net.req.ChannelSceneRequest;
import com.garneren.business.ewallet.business.pay.net.req.CreatePayOrderRequest;
import com.garneren.business.ewallet.business.pay.net.req.MemberRequest;
import com.garneren.business.ewallet.business.pay.net.req.OrderQueryRequest;
import com.garneren.business.ewallet.business.pay.net.req.PayConfirmRequest;
import com.garneren.business.ewallet.business.pay.net.req.PayContextRequest;
import com.garneren.business.ewallet.business.pay.net.req.PaySceneRequest;
import com.garneren.business.ewallet.business.pay.net.resp.BillDetailResponse;
import com.garneren.business.ewallet.business.pay.net.resp.ContractResp;
import com.garneren.business.ewallet.business.pay.net.resp.CreatePayOrderResp;
import com.garneren.business.ewallet.business.pay.net.resp.PayContextResp;
import com.garneren.business.ewallet.business.pay.net.resp.PayResp;
import com.garneren.business.ewallet.business.pay.net.resp.PayTypeListResp;
import com.garneren.business.ewallet.business.pay.net.resp.StatusResp;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface PayApi {


    /**
     * 获取支付方式
     */
    @POST
    Single<CodeMessageResponse<PayTypeListResp>> queryPayTypes(@Url String url, @Body SignedRequest<MemberRequest> req);

    /**
     * 确认支付订单
     */
    @POST
    Single<CodeMessageResponse<PayResp>> confirmPayment(@Url String url, @Body SignedRequest<PayConfirmRequest> req);

    /**
     * 获取支付相关信息。优惠信息等
     */
    @POST
    Single<CodeMessageResponse<PayContextResp>> queryPayContext(@Url String url, @Body SignedRequest<PaySceneRequest> req);

    /**
     * 查询订单状态
     */
    @POST
    Single<CodeMessageResponse<BillDetailResponse>> queryOrderStatus(@Url String url, @Body SignedRequest<OrderQueryRequest> req);

    /**
     * 创建支付订单
     */
    @POST
    Single<CodeMessageResponse<CreatePayOrderResp>> createPayOrder(@Url String url, @Body SignedRequest<CreatePayOrderRequest> req);


    /**
     * Returns the same PayContextResp as queryPayContext, but the body wraps a
     * CommonPayContextRequest instead of a PaySceneRequest.
     */
    @POST
    Single<CodeMessageResponse<PayContextResp>> queryPayContextForCommon(@Url String url, @Body SignedRequest<CommonPayContextRequest> req);

    /**
     * 代扣签约申请
     */
    @POST
    Single<CodeMessageResponse<ContractResp>> applySign(@Url String url, @Body SignedRequest<ChannelSceneRequest> req);

    /**
     * 代扣签约状态查询
     */
    @POST
    Single<CodeMessageResponse<StatusResp>> queryContractStatus(@Url String url, @Body SignedRequest<PayContextRequest> req);
}
