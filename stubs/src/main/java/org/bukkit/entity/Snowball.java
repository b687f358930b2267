// Bukkit stand-in.
package org.bukkit.entity;

/**
 * A class built from a shooter, unlike Bukkit, where Snowball is an interface.
 */
public class Snowball extends Entity {
	public Snowball(LivingEntity pShooter) { super(EntityType.SNOWBALL, pShooter); }
}
