// Bukkit stand-in.
package org.bukkit.entity;

public class LivingEntity extends Entity {
	public double health = 20;

	public LivingEntity(EntityType pType) { super(pType, null); }

	/**
	 * No armour and no floor at zero, unlike Bukkit.
	 */
	public void damage(double pAmount) { health -= pAmount; }
}
