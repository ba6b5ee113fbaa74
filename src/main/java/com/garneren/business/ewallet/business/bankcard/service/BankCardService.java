/*
 * Declares the Retrofit endpoints behind BankCardFacade. Each call POSTs a SignedRequest as the
 * JSON body and returns a Single of CodeMessageResponse, which the facade unwraps.
 */
package com.garneren.business.ewallet.business.bankcard.service;

import com.garneren.business.ewallet.business.bankcard.service.request.BindCardRequest;
import com.garneren.business.ewallet.business.bankcard.service.request.PayRequest;
import com.garneren.business.ewallet.business.bankcard.service.request.UnbindCardRequest;
import com.garneren.business.ewallet.business.bankcard.service.request.ValidateBindCardRequest;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCard;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardInfo;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardList;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.CodeMessageResponse;
import com.garneren.lib.netpay.resp.VoidObject;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BankCardService {

    /**
     * 查询银行列表
     */
    @POST
    Single<CodeMessageResponse<List<BankCardInfo>>> queryBankList(@Url String url,
                                                                  @Body SignedRequest<MemberNoRequest> request);

    /**
     * 查询银联绑定的银行卡列表
     */
    @POST
    Single<CodeMessageResponse<List<BankCard>>> queryUnionBindCards(@Url String url,
                                                                    @Body SignedRequest<MemberNoRequest> request);

    /**
     * 绑定银行卡
     */
    @POST
    Single<CodeMessageResponse<VoidObject>> bindCard(@Url String url,
                                                     @Body SignedRequest<BindCardRequest> request);

    /**
     * 校验绑卡状态
     */
    @POST
    Single<CodeMessageResponse<BankCardList>> validateBindCard(@Url String url,
                                                               @Body SignedRequest<ValidateBindCardRequest> request);

    /**
     * 发送短信验证码
     */
    @POST
    Single<CodeMessageResponse<PayOrderResult>> sendSmsCode(@Url String url,
                                                            @Body SignedRequest<PayRequest> request);

    /**
     * 打开银联绑卡页面
     */
    //处理app打开 绑卡H5
    @POST
    Single<CodeMessageResponse<String>> openBindCardPage(@Url String url,
                                                         @Body SignedRequest<MemberNoRequest> request);


    /**
     * 解绑银卡
     */
    @POST
    Single<CodeMessageResponse<VoidObject>> unbindCard(@Url String url,
                                                       @Body SignedRequest<UnbindCardRequest> request);


}
