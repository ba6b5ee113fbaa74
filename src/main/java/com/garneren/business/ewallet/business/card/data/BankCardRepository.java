package com.garneren.business.ewallet.business.card.data;

import com.garneren.business.ewallet.business.bankcard.facade.BankCardFacade;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCard;
import com.garneren.business.ewallet.business.bankcard.service.response.BankCardInfo;
import com.garneren.lib.netpay.ApiV2Error;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * The member's default bound card, from the quick-pay bound-card list.
 */
public class BankCardRepository {

    /**
     * Card type "1" asks for a debit card (储蓄卡), any other value for a credit card. The first
     * bound card of that type is the default; with none, the Single fails with code "-4".
     */
    public static Single<BankCardInfo> queryDefaultCard(String memberNo, final String cardType) {
        final String wanted = "1".equals(cardType) ? "储蓄卡" : "信用卡";
        return BankCardFacade.queryUnionBindCards(memberNo).map(new Function<List<BankCard>, BankCardInfo>() {
            @Override
            public BankCardInfo apply(List<BankCard> cards) {
                for (BankCard card : cards) {
                    if (wanted.equals(card.getCardTypeName())) {
                        return card.toBankCardInfo();
                    }
                }
                throw new ApiV2Error("-4", "暂无可用的" + wanted);
            }
        });
    }
}
