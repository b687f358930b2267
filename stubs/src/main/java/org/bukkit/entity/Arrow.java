// Bukkit stand-in.
package org.bukkit.entity;

/**
 * A class built from a shooter, unlike Bukkit, where Arrow is an interface.
 */
public class Arrow extends Entity {
	public Arrow(LivingEntity pShooter) { super(EntityType.ARROW, pShooter); }
}
