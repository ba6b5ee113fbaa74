/*
 * Lazily created singleton holding the server endpoints the SDK calls. The constructor fills the
 * four URL fields for the static environment, production by default, and applyEnvironment can be
 * called later to switch all four at once. Callers read the public fields directly.
 */
package com.renbenix.sdk.config;

public class EnvConfig {
	String	 			configPath	= "config/";
	private static EnvConfig	instance;
	/**
	 * Read only by the constructor, so it selects the environment the singleton starts with.
	 */
	private static Environment2 environment	= Environment2.PRD;
	
	public String		phonepadUrl;
	public String		payOrderUrl;
	public String		cashierContentUrl;
	public String		recordOptPathUrl;
	
	public  enum Environment2 {
		PRD,
		PRE,
		SIT,
		PREXG,
	}
	
	private EnvConfig () {
		applyEnvironment (environment);
	}
	
	public static EnvConfig getInstance () {
		if (null == instance) {
			instance = new EnvConfig ();
		}
		return instance;
	}
	
	public void applyEnvironment (Environment2 env) {
		if (Environment2.PRD.equals (env)) {
			payOrderUrl  = "https://wpay.paygate.example/epps-pwg/routeGateway/merchant/paymentOrder.htm"; 
			// phonepadUrl ends with configPath, so PayModeActivity appends its page name after the
			// config folder.
			phonepadUrl = "https://fiapp.paygate.example/phonepad/" + configPath;
			cashierContentUrl = "https://sdks.paygate.example/sdkservice/exMerchantCashier/getCashierContent.do";
			recordOptPathUrl = "https://sdks.paygate.example/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
		} else if (Environment2.PRE.equals (env)) {
			payOrderUrl  = "https://wpaypre.paygate-test.example/epps-pwg/routeGateway/merchant/paymentOrder.htm";
			phonepadUrl = "https://fiappprexg.paygate-test.example/phonepad/" + configPath;
			cashierContentUrl = "https://sdkspre.paygate-test.example/sdkservice/exMerchantCashier/getCashierContent.do";
			recordOptPathUrl = "https://sdkspre.paygate-test.example/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
		} else if (Environment2.PREXG.equals (env)) {
			payOrderUrl  = "https://wpayprexg.paygate-test.example/epps-pwg/routeGateway/merchant/paymentOrder.htm";
			phonepadUrl = "https://fiappprexg.paygate-test.example/phonepad/" + configPath;
			cashierContentUrl = "https://sdksprexg.paygate-test.example/sdkservice/exMerchantCashier/getCashierContent.do";
			recordOptPathUrl = "https://sdksprexg.paygate-test.example/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
		} else {
			payOrderUrl  = "http://wpaysit.paygate-test.example/epps-pwg/routeGateway/merchant/paymentOrder.htm";
			phonepadUrl = "https://fiappsit.paygate-test.example/phonepad/" + configPath;
			cashierContentUrl = "https://sdkssit.paygate-test.example/sdkservice/exMerchantCashier/getCashierContent.do";
			recordOptPathUrl = "https://sdkssit.paygate-test.example/sdkservice/exMerchantCashier/recordExMerchantOptPath.do";
		}
	}
}
