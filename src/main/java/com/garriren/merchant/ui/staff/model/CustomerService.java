package com.garriren.merchant.ui.staff.model;

/**
 * 客服电话.
 */
public class CustomerService {
	
	/** 客服电话. */
	private String businessMobile;

	/**
	 * 客服电话.
	 *
	 * @return the business mobile
	 */
	public String getBusinessMobile() {
		// No default is set, so this returns null until setBusinessMobile is called.
		return businessMobile;
	}

	/**
	 * 客服电话.
	 *
	 * @param businessMobile
	 *            the new business mobile
	 */
	public void setBusinessMobile(String businessMobile) {
		this.businessMobile = businessMobile;
	}
}
