/*
 * Holds one company's risk records as fourteen separately typed lists, with one list for each kind
 * of record. Each list element is one of the static nested classes declared below, and each of
 * those is a flat holder of String fields with plain getters and setters. There is no logic
 * anywhere in the class: nothing parses, validates, copies, sorts or cross-checks values, so every
 * rule about formats or consistency has to live in the code that fills or reads these objects.
 * Each setter replaces only its own field, so setters may be called in any order, and any list
 * that is never set stays null. Every nested class has its own qyId field, and nothing here ties
 * those values to each other or to the enclosing item.
 */
package com.zy.zh.zyzh.Item;

import com.zy.zh.zyzh.beas.BaseItem;

import java.util.List;

/**
 * Declares no constructor, so only the implicit no-argument one exists, and a new instance starts
 * with all fourteen list fields null. Apart from what it inherits, its state is just those list
 * references; it adds no equals, hashCode or toString of its own.
 */
public class CompanyDangerItem extends BaseItem{

               /**
                * None of the list fields has an initializer, so each stays null until its setter
                * runs. An absent category (null) and a category set to an empty list are therefore
                * two different states, and a reader must check for both before iterating.
                */
               private List<BreakListBean> breakList;
               /**
                * Its elements are CourtListBean records. Like every list here, it is held by
                * reference exactly as it was passed to the setter.
                */
               private List<CourtListBean> courtList;
               /**
                * Its elements are ExecuteListBean records, which share the field name caseNo with
                * BreakListBean and LawsuitListBean but have no common supertype with them.
                */
               private List<ExecuteListBean> executeList;
               /**
                * Its elements are FreezeListBean records, the widest nested class with nine
                * fields, including two date pairs.
                */
               private List<FreezeListBean> freezeList;
               /**
                * Its elements are HearingListBean records, which use the field name theCourt, as
                * CourtListBean does.
                */
               private List<HearingListBean> hearingList;
               /**
                * Its elements are IllegalListBean records, the narrowest nested class with four
                * fields.
                */
               private List<IllegalListBean> illegalList;
               /**
                * Its elements are JudicialListBean records; their court field is named
                * executionCourt rather than theCourt.
                */
               private List<JudicialListBean> judicialList;
               /**
                * Its elements are LawsuitListBean records, one of the two nested classes with a
                * field named type.
                */
               private List<LawsuitListBean> lawsuitList;
               /**
                * Its elements are LiquidationListBean records, which have no case number or
                * date-time field, only closingDate.
                */
               private List<LiquidationListBean> liquidationList;
               /**
                * Its elements are MortgageListBean records, which have eight fields including the
                * text field money.
                */
               private List<MortgageListBean> mortgageList;
               /**
                * Its elements are OperationListBean records, which have seven fields, two of them
                * dates or decision texts kept as plain Strings.
                */
               private List<OperationListBean> operationList;
               /**
                * Its elements are OutstandingListBean records, which keep taxArrears as text.
                */
               private List<OutstandingListBean> outstandingList;
               /**
                * Its elements are PunishmentListBean records, whose date field is named starDate
                * rather than startDate.
                */
               private List<PunishmentListBean> punishmentList;
               /**
                * Its elements are QualityListBean records, the other nested class besides
                * LawsuitListBean that has a type field.
                */
               private List<QualityListBean> qualityList;

               /**
                * Returns the stored list itself, not a copy, so adding to or removing from the
                * result changes what this item holds. It returns null when setBreakList was never
                * called or was called with null.
                */
               public List<BreakListBean> getBreakList() {
                              return breakList;
               }

               /**
                * Stores the caller's list reference without copying or checking it. Null is
                * accepted, and any later change the caller makes to that same list shows up
                * through getBreakList.
                */
               public void setBreakList(List<BreakListBean> breakList) {
                              this.breakList = breakList;
               }

               /**
                * This getter, and every getter and setter pair after it, follows the same
                * reference rules as the break list pair. The pairs are independent of one another,
                * so setting one list never clears or changes another.
                */
               public List<CourtListBean> getCourtList() {
                              return courtList;
               }

               public void setCourtList(List<CourtListBean> courtList) {
                              this.courtList = courtList;
               }

               public List<ExecuteListBean> getExecuteList() {
                              return executeList;
               }

               public void setExecuteList(List<ExecuteListBean> executeList) {
                              this.executeList = executeList;
               }

               public List<FreezeListBean> getFreezeList() {
                              return freezeList;
               }

               public void setFreezeList(List<FreezeListBean> freezeList) {
                              this.freezeList = freezeList;
               }

               public List<HearingListBean> getHearingList() {
                              return hearingList;
               }

               public void setHearingList(List<HearingListBean> hearingList) {
                              this.hearingList = hearingList;
               }

               public List<IllegalListBean> getIllegalList() {
                              return illegalList;
               }

               public void setIllegalList(List<IllegalListBean> illegalList) {
                              this.illegalList = illegalList;
               }

               public List<JudicialListBean> getJudicialList() {
                              return judicialList;
               }

               public void setJudicialList(List<JudicialListBean> judicialList) {
                              this.judicialList = judicialList;
               }

               public List<LawsuitListBean> getLawsuitList() {
                              return lawsuitList;
               }

               public void setLawsuitList(List<LawsuitListBean> lawsuitList) {
                              this.lawsuitList = lawsuitList;
               }

               public List<LiquidationListBean> getLiquidationList() {
                              return liquidationList;
               }

               public void setLiquidationList(List<LiquidationListBean> liquidationList) {
                              this.liquidationList = liquidationList;
               }

               public List<MortgageListBean> getMortgageList() {
                              return mortgageList;
               }

               public void setMortgageList(List<MortgageListBean> mortgageList) {
                              this.mortgageList = mortgageList;
               }

               public List<OperationListBean> getOperationList() {
                              return operationList;
               }

               public void setOperationList(List<OperationListBean> operationList) {
                              this.operationList = operationList;
               }

               public List<OutstandingListBean> getOutstandingList() {
                              return outstandingList;
               }

               public void setOutstandingList(List<OutstandingListBean> outstandingList) {
                              this.outstandingList = outstandingList;
               }

               public List<PunishmentListBean> getPunishmentList() {
                              return punishmentList;
               }

               public void setPunishmentList(List<PunishmentListBean> punishmentList) {
                              this.punishmentList = punishmentList;
               }

               public List<QualityListBean> getQualityList() {
                              return qualityList;
               }

               public void setQualityList(List<QualityListBean> qualityList) {
                              this.qualityList = qualityList;
               }

               /**
                * It can be created as new CompanyDangerItem.BreakListBean() without an outer
                * instance because the class is static. None of the nested classes overrides
                * equals, so List.contains or List.remove called with a separately built copy
                * holding identical fields will not match an entry already in a list, and duplicate
                * entries are not detected.
                */
               public static class BreakListBean {

                              /**
                               * Holds the case number as free text; BreakListBean, ExecuteListBean
                               * and LawsuitListBean each declare their own caseNo, so code that
                               * handles case numbers across these kinds must call each class's
                               * getter separately.
                               */
                              private String caseNo;
                              /**
                               * Holds the time as a String. No date type or parsing is involved,
                               * so the format is whatever the filler supplied, and ordering
                               * entries by this value sorts them as text, not by time.
                               */
                              private String caseTime;
                              private String perform;
                              private String performCourt;
                              /**
                               * Every nested class declares its own qyId, and nothing in this file
                               * checks that the entries of one list, or of different lists, carry
                               * the same value.
                               */
                              private String qyId;

                              public String getCaseNo() {
                                             return caseNo;
                              }

                              public void setCaseNo(String caseNo) {
                                             this.caseNo = caseNo;
                              }

                              public String getCaseTime() {
                                             return caseTime;
                              }

                              public void setCaseTime(String caseTime) {
                                             this.caseTime = caseTime;
                              }

                              public String getPerform() {
                                             return perform;
                              }

                              public void setPerform(String perform) {
                                             this.perform = perform;
                              }

                              public String getPerformCourt() {
                                             return performCourt;
                              }

                              public void setPerformCourt(String performCourt) {
                                             this.performCourt = performCourt;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }
               }

               /**
                * Has six String fields and no behaviour. It shares the field name theCourt with
                * HearingListBean, but the two classes are unrelated types, so one cannot be passed
                * where the other is expected.
                */
               public static class CourtListBean {

                              /**
                               * Holds free text with no length limit or format enforced here.
                               */
                              private String announcement;
                              /**
                               * Holds the announcement kind as a String, not an enum, so any value
                               * is accepted. Code that branches on it has to compare strings and
                               * decide what to do with values it does not recognise.
                               */
                              private String announcementType;
                              private String byProsecution;
                              private String prosecution;
                              private String qyId;
                              /**
                               * Has the same name as the HearingListBean field but is a separate
                               * field of a separate class.
                               */
                              private String theCourt;

                              public String getAnnouncement() {
                                             return announcement;
                              }

                              public void setAnnouncement(String announcement) {
                                             this.announcement = announcement;
                              }

                              public String getAnnouncementType() {
                                             return announcementType;
                              }

                              public void setAnnouncementType(String announcementType) {
                                             this.announcementType = announcementType;
                              }

                              public String getByProsecution() {
                                             return byProsecution;
                              }

                              public void setByProsecution(String byProsecution) {
                                             this.byProsecution = byProsecution;
                              }

                              public String getProsecution() {
                                             return prosecution;
                              }

                              public void setProsecution(String prosecution) {
                                             this.prosecution = prosecution;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getTheCourt() {
                                             return theCourt;
                              }

                              public void setTheCourt(String theCourt) {
                                             this.theCourt = theCourt;
                              }
               }

               /**
                * Has five String fields. Its court field is named executiveCourt and its date
                * field filingTime, so no other nested class offers a matching getter for either
                * one.
                */
               public static class ExecuteListBean {

                              /**
                               * Like the other case numbers, it is kept as a String, so leading
                               * zeros or separators pass through unchanged.
                               */
                              private String caseNo;
                              private String execute;
                              private String executiveCourt;
                              /**
                               * Holds the date as text. An empty string and null are both possible
                               * and distinct, because the setter stores whatever it is given.
                               */
                              private String filingTime;
                              private String qyId;

                              public String getCaseNo() {
                                             return caseNo;
                              }

                              public void setCaseNo(String caseNo) {
                                             this.caseNo = caseNo;
                              }

                              public String getExecute() {
                                             return execute;
                              }

                              public void setExecute(String execute) {
                                             this.execute = execute;
                              }

                              public String getExecutiveCourt() {
                                             return executiveCourt;
                              }

                              public void setExecutiveCourt(String executiveCourt) {
                                             this.executiveCourt = executiveCourt;
                              }

                              public String getFilingTime() {
                                             return filingTime;
                              }

                              public void setFilingTime(String filingTime) {
                                             this.filingTime = filingTime;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }
               }

               /**
                * Has nine String fields, the most of any nested class, split into a freeze side
                * (startDate, endDate, freezeOrgan, freezeTitanic) and a thaw side (thawDate,
                * thawAuthority, thawTitanic). Nothing here links the two sides, so a record may
                * carry thaw values with no freeze values or the reverse.
                */
               public static class FreezeListBean {

                              /**
                               * The amount is held as a String. No numeric conversion happens
                               * here, so a caller that totals amounts must handle blank, null or
                               * non-numeric text itself.
                               */
                              private String amountFrozen;
                              /**
                               * Both startDate and endDate are plain Strings, and nothing checks
                               * that the end comes after the start.
                               */
                              private String endDate;
                              private String freezeOrgan;
                              /**
                               * Uses the name as it stands; the thaw side has the parallel field
                               * thawTitanic.
                               */
                              private String freezeTitanic;
                              private String qyId;
                              private String startDate;
                              private String thawAuthority;
                              /**
                               * Stays null unless set, so a null here does not by itself tell a
                               * reader anything beyond the fact that no value was supplied.
                               */
                              private String thawDate;
                              private String thawTitanic;

                              public String getAmountFrozen() {
                                             return amountFrozen;
                              }

                              public void setAmountFrozen(String amountFrozen) {
                                             this.amountFrozen = amountFrozen;
                              }

                              public String getEndDate() {
                                             return endDate;
                              }

                              public void setEndDate(String endDate) {
                                             this.endDate = endDate;
                              }

                              public String getFreezeOrgan() {
                                             return freezeOrgan;
                              }

                              public void setFreezeOrgan(String freezeOrgan) {
                                             this.freezeOrgan = freezeOrgan;
                              }

                              public String getFreezeTitanic() {
                                             return freezeTitanic;
                              }

                              public void setFreezeTitanic(String freezeTitanic) {
                                             this.freezeTitanic = freezeTitanic;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getStartDate() {
                                             return startDate;
                              }

                              public void setStartDate(String startDate) {
                                             this.startDate = startDate;
                              }

                              public String getThawAuthority() {
                                             return thawAuthority;
                              }

                              public void setThawAuthority(String thawAuthority) {
                                             this.thawAuthority = thawAuthority;
                              }

                              public String getThawDate() {
                                             return thawDate;
                              }

                              public void setThawDate(String thawDate) {
                                             this.thawDate = thawDate;
                              }

                              public String getThawTitanic() {
                                             return thawTitanic;
                              }

                              public void setThawTitanic(String thawTitanic) {
                                             this.thawTitanic = thawTitanic;
                              }
               }

               /**
                * Has seven String fields naming the parties, the cause, a date-time and a court.
                * The dateTime field name also appears in IllegalListBean, JudicialListBean,
                * MortgageListBean, OperationListBean and OutstandingListBean, and each of those
                * declares it on its own.
                */
               public static class HearingListBean {

                              /**
                               * The two party fields are independent Strings, and nothing prevents
                               * both from holding the same text.
                               */
                              private String appellant;
                              private String appellee;
                              /**
                               * Uses the name caseOn as it stands; it is a different getter from
                               * the getCaseNo found in three other nested classes.
                               */
                              private String caseOn;
                              private String causeAction;
                              /**
                               * Holds text only; comparing two records by this value compares
                               * characters, not instants.
                               */
                              private String dateTime;
                              private String qyId;
                              private String theCourt;

                              public String getAppellant() {
                                             return appellant;
                              }

                              public void setAppellant(String appellant) {
                                             this.appellant = appellant;
                              }

                              public String getAppellee() {
                                             return appellee;
                              }

                              public void setAppellee(String appellee) {
                                             this.appellee = appellee;
                              }

                              public String getCaseOn() {
                                             return caseOn;
                              }

                              public void setCaseOn(String caseOn) {
                                             this.caseOn = caseOn;
                              }

                              public String getCauseAction() {
                                             return causeAction;
                              }

                              public void setCauseAction(String causeAction) {
                                             this.causeAction = causeAction;
                              }

                              public String getDateTime() {
                                             return dateTime;
                              }

                              public void setDateTime(String dateTime) {
                                             this.dateTime = dateTime;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getTheCourt() {
                                             return theCourt;
                              }

                              public void setTheCourt(String theCourt) {
                                             this.theCourt = theCourt;
                              }
               }

               /**
                * The smallest nested class, with four String fields. Like the others, it has no
                * constructor arguments, so each field must be set through its setter after
                * creation.
                */
               public static class IllegalListBean {

                              private String dateTime;
                              private String department;
                              /**
                               * Holds text of any form; nothing restricts it to a fixed set of
                               * values.
                               */
                              private String included;
                              private String qyId;

                              public String getDateTime() {
                                             return dateTime;
                              }

                              public void setDateTime(String dateTime) {
                                             this.dateTime = dateTime;
                              }

                              public String getDepartment() {
                                             return department;
                              }

                              public void setDepartment(String department) {
                                             this.department = department;
                              }

                              public String getIncluded() {
                                             return included;
                              }

                              public void setIncluded(String included) {
                                             this.included = included;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }
               }

               /**
                * Has five String fields. Its court field is named executionCourt, which differs
                * from both theCourt and executiveCourt elsewhere in this file.
                */
               public static class JudicialListBean {

                              /**
                               * Holds the notice as free text with no length or format check.
                               */
                              private String auctionNotice;
                              private String auctionTarget;
                              private String dateTime;
                              private String executionCourt;
                              private String qyId;

                              public String getAuctionNotice() {
                                             return auctionNotice;
                              }

                              public void setAuctionNotice(String auctionNotice) {
                                             this.auctionNotice = auctionNotice;
                              }

                              public String getAuctionTarget() {
                                             return auctionTarget;
                              }

                              public void setAuctionTarget(String auctionTarget) {
                                             this.auctionTarget = auctionTarget;
                              }

                              public String getDateTime() {
                                             return dateTime;
                              }

                              public void setDateTime(String dateTime) {
                                             this.dateTime = dateTime;
                              }

                              public String getExecutionCourt() {
                                             return executionCourt;
                              }

                              public void setExecutionCourt(String executionCourt) {
                                             this.executionCourt = executionCourt;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }
               }

               /**
                * Has six String fields and shares caseNo with BreakListBean and ExecuteListBean,
                * and type with QualityListBean.
                */
               public static class LawsuitListBean {

                              private String caseNo;
                              /**
                               * Holds text whose allowed values are not constrained here.
                               */
                              private String operation;
                              private String qyId;
                              private String startDate;
                              /**
                               * Uses the name theCase as it stands, and it is separate from caseNo
                               * in the same class.
                               */
                              private String theCase;
                              /**
                               * Is a String rather than an enum, so it accepts any text, and
                               * callers comparing it must match exact strings.
                               */
                              private String type;

                              public String getCaseNo() {
                                             return caseNo;
                              }

                              public void setCaseNo(String caseNo) {
                                             this.caseNo = caseNo;
                              }

                              public String getOperation() {
                                             return operation;
                              }

                              public void setOperation(String operation) {
                                             this.operation = operation;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getStartDate() {
                                             return startDate;
                              }

                              public void setStartDate(String startDate) {
                                             this.startDate = startDate;
                              }

                              public String getTheCase() {
                                             return theCase;
                              }

                              public void setTheCase(String theCase) {
                                             this.theCase = theCase;
                              }

                              public String getType() {
                                             return type;
                              }

                              public void setType(String type) {
                                             this.type = type;
                              }
               }

               /**
                * Has seven String fields. It is the only nested class whose single date is named
                * closingDate, and it has no caseNo or dateTime.
                */
               public static class LiquidationListBean {

                              /**
                               * Uses the name clearingOffcer as it stands; its accessors are
                               * getClearingOffcer and setClearingOffcer, and renaming any of them
                               * changes the method names that callers compile against.
                               */
                              private String clearingOffcer;
                              private String closingDate;
                              /**
                               * Holds text alongside closingDate, and nothing here keeps the two
                               * consistent.
                               */
                              private String closingLiquidation;
                              private String debtReceiver;
                              private String liquidationTeam;
                              private String liquidator;
                              private String qyId;

                              public String getClearingOffcer() {
                                             return clearingOffcer;
                              }

                              public void setClearingOffcer(String clearingOffcer) {
                                             this.clearingOffcer = clearingOffcer;
                              }

                              public String getClosingDate() {
                                             return closingDate;
                              }

                              public void setClosingDate(String closingDate) {
                                             this.closingDate = closingDate;
                              }

                              public String getClosingLiquidation() {
                                             return closingLiquidation;
                              }

                              public void setClosingLiquidation(String closingLiquidation) {
                                             this.closingLiquidation = closingLiquidation;
                              }

                              public String getDebtReceiver() {
                                             return debtReceiver;
                              }

                              public void setDebtReceiver(String debtReceiver) {
                                             this.debtReceiver = debtReceiver;
                              }

                              public String getLiquidationTeam() {
                                             return liquidationTeam;
                              }

                              public void setLiquidationTeam(String liquidationTeam) {
                                             this.liquidationTeam = liquidationTeam;
                              }

                              public String getLiquidator() {
                                             return liquidator;
                              }

                              public void setLiquidator(String liquidator) {
                                             this.liquidator = liquidator;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }
               }

               /**
                * Has eight String fields describing a registration, an amount, a maturity and a
                * scope. All of them are text, so no arithmetic or date comparison is possible
                * without conversion by the caller.
                */
               public static class MortgageListBean {

                              private String borrowingSpecies;
                              private String dateTime;
                              private String debtMaturity;
                              /**
                               * The amount is kept as a String, like amountFrozen, taxArrears and
                               * pledgedShares, so totals across lists need explicit parsing and a
                               * policy for text that does not parse.
                               */
                              private String money;
                              private String qyId;
                              private String registrationAuthority;
                              /**
                               * Uses the name registrationNuber as it stands; its accessors are
                               * getRegistrationNuber and setRegistrationNuber.
                               */
                              private String registrationNuber;
                              private String scopeGuarantee;

                              public String getBorrowingSpecies() {
                                             return borrowingSpecies;
                              }

                              public void setBorrowingSpecies(String borrowingSpecies) {
                                             this.borrowingSpecies = borrowingSpecies;
                              }

                              public String getDateTime() {
                                             return dateTime;
                              }

                              public void setDateTime(String dateTime) {
                                             this.dateTime = dateTime;
                              }

                              public String getDebtMaturity() {
                                             return debtMaturity;
                              }

                              public void setDebtMaturity(String debtMaturity) {
                                             this.debtMaturity = debtMaturity;
                              }

                              public String getMoney() {
                                             return money;
                              }

                              public void setMoney(String money) {
                                             this.money = money;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getRegistrationAuthority() {
                                             return registrationAuthority;
                              }

                              public void setRegistrationAuthority(String registrationAuthority) {
                                             this.registrationAuthority = registrationAuthority;
                              }

                              public String getRegistrationNuber() {
                                             return registrationNuber;
                              }

                              public void setRegistrationNuber(String registrationNuber) {
                                             this.registrationNuber = registrationNuber;
                              }

                              public String getScopeGuarantee() {
                                             return scopeGuarantee;
                              }

                              public void setScopeGuarantee(String scopeGuarantee) {
                                             this.scopeGuarantee = scopeGuarantee;
                              }
               }

               /**
                * Has seven String fields. The flag-like field abnormal is held as text rather than
                * a boolean, so any value is accepted.
                */
               public static class OperationListBean {

                              /**
                               * Is a String, not a boolean, so callers have to compare it against
                               * specific texts, and null, empty and other values all remain
                               * possible.
                               */
                              private String abnormal;
                              private String businessAnomalies;
                              private String dateTime;
                              private String decisionMaking;
                              private String listAuthority;
                              private String qyId;
                              /**
                               * Holds free text with no length limit enforced here.
                               */
                              private String theReason;

                              public String getAbnormal() {
                                             return abnormal;
                              }

                              public void setAbnormal(String abnormal) {
                                             this.abnormal = abnormal;
                              }

                              public String getBusinessAnomalies() {
                                             return businessAnomalies;
                              }

                              public void setBusinessAnomalies(String businessAnomalies) {
                                             this.businessAnomalies = businessAnomalies;
                              }

                              public String getDateTime() {
                                             return dateTime;
                              }

                              public void setDateTime(String dateTime) {
                                             this.dateTime = dateTime;
                              }

                              public String getDecisionMaking() {
                                             return decisionMaking;
                              }

                              public void setDecisionMaking(String decisionMaking) {
                                             this.decisionMaking = decisionMaking;
                              }

                              public String getListAuthority() {
                                             return listAuthority;
                              }

                              public void setListAuthority(String listAuthority) {
                                             this.listAuthority = listAuthority;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getTheReason() {
                                             return theReason;
                              }

                              public void setTheReason(String theReason) {
                                             this.theReason = theReason;
                              }
               }

               /**
                * Has six String fields, including taxArrears and outstanding held as text.
                */
               public static class OutstandingListBean {

                              private String dateTime;
                              private String identification;
                              /**
                               * Sits beside taxArrears, and nothing here checks that the two agree
                               * or that either one is numeric.
                               */
                              private String outstanding;
                              private String qyId;
                              /**
                               * Like every amount in this file, it is a String, so a caller
                               * summing arrears must parse it and decide how to treat blanks.
                               */
                              private String taxArrears;
                              private String taxAuthority;

                              public String getDateTime() {
                                             return dateTime;
                              }

                              public void setDateTime(String dateTime) {
                                             this.dateTime = dateTime;
                              }

                              public String getIdentification() {
                                             return identification;
                              }

                              public void setIdentification(String identification) {
                                             this.identification = identification;
                              }

                              public String getOutstanding() {
                                             return outstanding;
                              }

                              public void setOutstanding(String outstanding) {
                                             this.outstanding = outstanding;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getTaxArrears() {
                                             return taxArrears;
                              }

                              public void setTaxArrears(String taxArrears) {
                                             this.taxArrears = taxArrears;
                              }

                              public String getTaxAuthority() {
                                             return taxAuthority;
                              }

                              public void setTaxAuthority(String taxAuthority) {
                                             this.taxAuthority = taxAuthority;
                              }
               }

               /**
                * Has six String fields. Its date field is named starDate, while FreezeListBean,
                * LawsuitListBean and QualityListBean use startDate, so code that reads dates
                * across record types has to call getStarDate for this class.
                */
               public static class PunishmentListBean {

                              private String decisionAuthority;
                              /**
                               * Holds the decision number as text, so its formatting is preserved
                               * as supplied.
                               */
                              private String decisionNo;
                              private String punishment;
                              private String qyId;
                              /**
                               * The accessors are getStarDate and setStarDate; a getStartDate call
                               * does not exist on this class and would not compile.
                               */
                              private String starDate;
                              private String violations;

                              public String getDecisionAuthority() {
                                             return decisionAuthority;
                              }

                              public void setDecisionAuthority(String decisionAuthority) {
                                             this.decisionAuthority = decisionAuthority;
                              }

                              public String getDecisionNo() {
                                             return decisionNo;
                              }

                              public void setDecisionNo(String decisionNo) {
                                             this.decisionNo = decisionNo;
                              }

                              public String getPunishment() {
                                             return punishment;
                              }

                              public void setPunishment(String punishment) {
                                             this.punishment = punishment;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getStarDate() {
                                             return starDate;
                              }

                              public void setStarDate(String starDate) {
                                             this.starDate = starDate;
                              }

                              public String getViolations() {
                                             return violations;
                              }

                              public void setViolations(String violations) {
                                             this.violations = violations;
                              }
               }

               /**
                * Has seven String fields describing a pledge: two parties, a share amount, a
                * registration, a start date and a type. It shares startDate with FreezeListBean
                * and LawsuitListBean, and type with LawsuitListBean, without any common supertype.
                */
               public static class QualityListBean {

                              /**
                               * Held as text, so callers that need a quantity must parse it
                               * themselves.
                               */
                              private String pledgedShares;
                              private String qyId;
                              private String registration;
                              private String startDate;
                              /**
                               * The pledgee and pledgor fields are independent Strings, and
                               * nothing here checks that they differ or that either one is
                               * present.
                               */
                              private String thePledgee;
                              private String thePledgor;
                              /**
                               * Any string is accepted, and it is unrelated to LawsuitListBean's
                               * type field even though the two fields share a name.
                               */
                              private String type;

                              public String getPledgedShares() {
                                             return pledgedShares;
                              }

                              public void setPledgedShares(String pledgedShares) {
                                             this.pledgedShares = pledgedShares;
                              }

                              public String getQyId() {
                                             return qyId;
                              }

                              public void setQyId(String qyId) {
                                             this.qyId = qyId;
                              }

                              public String getRegistration() {
                                             return registration;
                              }

                              public void setRegistration(String registration) {
                                             this.registration = registration;
                              }

                              public String getStartDate() {
                                             return startDate;
                              }

                              public void setStartDate(String startDate) {
                                             this.startDate = startDate;
                              }

                              public String getThePledgee() {
                                             return thePledgee;
                              }

                              public void setThePledgee(String thePledgee) {
                                             this.thePledgee = thePledgee;
                              }

                              public String getThePledgor() {
                                             return thePledgor;
                              }

                              public void setThePledgor(String thePledgor) {
                                             this.thePledgor = thePledgor;
                              }

                              public String getType() {
                                             return type;
                              }

                              public void setType(String type) {
                                             this.type = type;
                              }
               }
}
