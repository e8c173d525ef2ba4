// Stand-in for the Kaopu SDK.
package com.kaopu.supersdk.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpLoadData {

	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setType(int type) {
		fields.put("type", type);
	}

	public void setPlayerId(String playerId) {
		fields.put("playerId", playerId);
	}

	public void setServerId(String serverId) {
		fields.put("serverId", serverId);
	}

	public void setServerName(String serverName) {
		fields.put("serverName", serverName);
	}

	public void setRoleId(String roleId) {
		fields.put("roleId", roleId);
	}

	public void setRoleName(String roleName) {
		fields.put("roleName", roleName);
	}

	public void setRoleType(int roleType) {
		fields.put("roleType", roleType);
	}

	public void setRank(int rank) {
		fields.put("rank", rank);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
