/*
 * Turns each bank-card operation into an RxJava Single: it builds the request body, wraps it in
 * SignedRequest, posts it to the matching BankCardUrls address through BankCardService, and
 * composes ResponseTransformer.io() so callers receive the payload type instead of the
 * CodeMessageResponse envelope. bindCard and validateBindCard first wait for
 * UserInfoProvider.getMemberNo() and use that value as the EncryptUtils key, so encryption can
 * only happen inside flatMap. Every chain subscribes on the io scheduler. All methods except the
 * two queries also observe on the Android main thread. ServiceFactory.createService is called on
 * every invocation, and no state is kept between calls.
 */
package com.garneren.business.ewallet.business.bankcard.facade;

import com.garneren.business.ewallet.business.bankcard.service.BankCardService;
import com.garneren.business.ewallet.business.bankcard.service.BankCardUrls;
import com.garneren.business.ewallet.business.bankcard.service.request.BindCardRequest;
import com.garneren.business.ewallet.business.bankcard.service.request.PayRequest;
import com.garneren.business.ewallet.business.bankcard.service.request.UnbindCardRequest;
import com.garneren.business.ewallet.business.bankcard.service.request.ValidateBindCardRequest;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCard;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardInfo;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardList;
import com.garneren.business.ewallet.business.bankcard.service.response.PayOrderResult;
import com.garneren.business.ewallet.business.common.member.MemberNoRequest;
import com.garneren.business.ewallet.business.common.UserInfoProvider;
import com.garneren.lib.encrypt.EncryptUtils;
import com.garneren.lib.netpay.ServiceFactory;
import com.garneren.lib.netpay.callback.ResponseTransformer;
import com.garneren.lib.netpay.model.SignedRequest;
import com.garneren.lib.netpay.resp.VoidObject;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankCardFacade {

    /**
     * 查询银行列表
     */
    public static Single<List<BankCardInfo>> queryBankList(String memberNo) {
        // Unlike the bind, SMS and unbind methods, no observeOn(mainThread) is added here, so a
        // caller that touches views must switch threads itself; queryUnionBindCards behaves the
        // same way.
        return ServiceFactory.createService(BankCardService.class)
                .queryBankList(BankCardUrls.bankListUrl(),
                        new SignedRequest<>(new MemberNoRequest(memberNo)))
                .compose(ResponseTransformer.io())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 查询银联绑定的银行卡列表
     */
    public static Single<List<BankCard>> queryUnionBindCards(String memberNo) {
        return ServiceFactory.createService(BankCardService.class)
                .queryUnionBindCards(BankCardUrls.unionBindCardListUrl(),
                        new SignedRequest<>(new MemberNoRequest(memberNo)))
                .compose(ResponseTransformer.io())
                .subscribeOn(Schedulers.io());
    }

    /**
     * 绑定银行卡
     *
     * @param memberNo  会员号
     * @param accountNo 银行账户号
     * @param mobile    手机号
     */
    public static Single<VoidObject> bindCard(final String memberNo, final String accountNo, final String mobile) {
        // The memberNo argument goes into the body unchanged, while the encryption key is the
        // member number emitted by UserInfoProvider; the two are separate values. If that lookup
        // fails, flatMap never runs, no request is sent, and the error reaches the subscriber.
        return UserInfoProvider.getMemberNo()
                .flatMap(new Function<String, SingleSource<VoidObject>>() {
                    @Override
                    public SingleSource<VoidObject> apply(String currentMemberNo) throws Exception {
                        // Both the account number and the mobile number are encrypted with the
                        // same key, so BindCardRequest carries ciphertext in both fields.
                        BindCardRequest request = new BindCardRequest(memberNo,
                                EncryptUtils.encrypt(accountNo, currentMemberNo),
                                EncryptUtils.encrypt(mobile, currentMemberNo));
                        return ServiceFactory.createService(BankCardService.class)
                                .bindCard(BankCardUrls.bindCardUrl(), new SignedRequest<>(request))
                                .compose(ResponseTransformer.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 校验绑卡状态
     *
     * @param memberNo  会员号
     * @param accountNo 银行账户号
     * @param smsCode   校验码
     */
    public static Single<BankCardList> validateBindCard(final String memberNo, final String accountNo,
                                                        final String smsCode) {
        return UserInfoProvider.getMemberNo()
                .flatMap(new Function<String, SingleSource<? extends BankCardList>>() {
                    @Override
                    public SingleSource<? extends BankCardList> apply(String currentMemberNo) throws Exception {
                        // Only the account number is encrypted, with the same key as in bindCard;
                        // the SMS code is sent exactly as the caller passed it.
                        ValidateBindCardRequest request = new ValidateBindCardRequest(
                                memberNo,
                                EncryptUtils.encrypt(accountNo, currentMemberNo),
                                smsCode);
                        return ServiceFactory.createService(BankCardService.class)
                                .validateBindCard(BankCardUrls.validateBindCardUrl(), new SignedRequest<>(request))
                                .compose(ResponseTransformer.io());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 打开银联绑卡页面
     */
    public static Single<String> openBindCardPage(String memberNo) {
        // The emitted String is the service's payload, delivered on the main thread so it can be
        // handed straight to the UI.
        return ServiceFactory.createService(BankCardService.class)
                .openBindCardPage(BankCardUrls.jumpBindCardPageUrl(),
                        new SignedRequest<>(new MemberNoRequest(memberNo)))
                .compose(ResponseTransformer.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送短信验证码
     */
    public static Single<PayOrderResult> sendSmsCode(String cardKey, String merchantOrderNo, String tradeType,
                                                     long amount) {
        // The amount is forwarded as given, with no range or sign check here; for example, 0 or a
        // negative value reaches the server unchanged.
        PayRequest request = new PayRequest(cardKey, merchantOrderNo, tradeType, amount);
        return ServiceFactory.createService(BankCardService.class)
                .sendSmsCode(BankCardUrls.sendSmsUrl(), new SignedRequest<PayRequest>(request))
                .compose(ResponseTransformer.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 解绑银行卡
     */
    public static Single<VoidObject> unbindCard(String cardKey, String memberNo) {
        // The method takes cardKey first, but the constructor takes memberNo first, so this line
        // swaps the order on purpose; keep them matched if either signature changes.
        UnbindCardRequest request = new UnbindCardRequest(memberNo, cardKey);
        return ServiceFactory.createService(BankCardService.class)
                .unbindCard(BankCardUrls.unbindCardUrl(), new SignedRequest<UnbindCardRequest>(request))
                .compose(ResponseTransformer.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
