// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class PayParams {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setProductId(String productId) {
		fields.put("productId", productId);
	}

	public void setGameOrderId(String gameOrderId) {
		fields.put("gameOrderId", gameOrderId);
	}

	public void setPayNotifyUrl(String payNotifyUrl) {
		fields.put("payNotifyUrl", payNotifyUrl);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
