/*
 * Holds one slot for each kind of asset record, each slot typed by its own item class, as a bean
 * with no logic. Two slots share TicketItem and two share MechanicalEquipmentItem, so the field
 * that holds a value, not its type, tells which kind it is. Slots that were never set stay null.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

public class FinancingProgressTypeItem extends BaseItem{

    /**
     * Only field here without an inline comment besides industy; typed AccountsReceivableItem.
     */
    private AccountsReceivableItem receivables;

    /**
     * Same type as sticket below; code that handles tickets must read the right field to tell them
     * apart.
     */
    private TicketItem yticket;//电子回单

    private TicketItem sticket;//纸质发票

    /**
     * Holds a RealEstateItem; the accessors getIndusty and setIndusty follow this spelling.
     */
    private RealEstateItem industy;

    private StockRightItem equity;//股权-公司股权

    private CreditLoanItem credit;//信用-质押车辆

    /**
     * Same type as qassTes; the two differ only in which field holds them.
     */
    private MechanicalEquipmentItem jassTes;//机械设备-机械设备评估

    private MechanicalEquipmentItem qassTes;//机械设备-其他设备评估

    public AccountsReceivableItem getReceivables() {
        return receivables;
    }

    public void setReceivables(AccountsReceivableItem receivables) {
        this.receivables = receivables;
    }

    public TicketItem getYticket() {
        return yticket;
    }

    public void setYticket(TicketItem yticket) {
        this.yticket = yticket;
    }

    public TicketItem getSticket() {
        return sticket;
    }

    public void setSticket(TicketItem sticket) {
        this.sticket = sticket;
    }

    public RealEstateItem getIndusty() {
        return industy;
    }

    public void setIndusty(RealEstateItem industy) {
        this.industy = industy;
    }

    public StockRightItem getEquity() {
        return equity;
    }

    public void setEquity(StockRightItem equity) {
        this.equity = equity;
    }

    public CreditLoanItem getCredit() {
        return credit;
    }

    public void setCredit(CreditLoanItem credit) {
        this.credit = credit;
    }

    public MechanicalEquipmentItem getJassTes() {
        return jassTes;
    }

    public void setJassTes(MechanicalEquipmentItem jassTes) {
        this.jassTes = jassTes;
    }

    public MechanicalEquipmentItem getQassTes() {
        return qassTes;
    }

    public void setQassTes(MechanicalEquipmentItem qassTes) {
        this.qassTes = qassTes;
    }
}
