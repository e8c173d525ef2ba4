// Stand-in for the Sogou SDK.
package com.sogou.gamecenter.sdk.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayParam {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setProductId(int productId) {
		fields.put("productId", productId);
	}

	public void setProductName(String productName) {
		fields.put("productName", productName);
	}

	public void setProductDesc(String productDesc) {
		fields.put("productDesc", productDesc);
	}

	public void setPrice(int price) {
		fields.put("price", price);
	}

	public void setNum(int num) {
		fields.put("num", num);
	}

	public void setOrderId(String orderId) {
		fields.put("orderId", orderId);
	}

	public void setPayType(int payType) {
		fields.put("payType", payType);
	}

	public void setExtension(String extension) {
		fields.put("extension", extension);
	}

	public String getOrderId() {
		return (String) fields.get("orderId");
	}

	public String getExtension() {
		return (String) fields.get("extension");
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
