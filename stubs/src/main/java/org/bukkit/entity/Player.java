// Bukkit stand-in.
package org.bukkit.entity;

import java.util.List;

public class Player extends LivingEntity {
	private final List<String> permissions;

	public Player(String... pPermissions) { super(EntityType.PLAYER); permissions = List.of(pPermissions); }

	/**
	 * Exact match only; Bukkit also applies defaults and child nodes.
	 */
	public boolean hasPermission(String pNode) { return permissions.contains(pNode); }
}
