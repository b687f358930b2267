// Bukkit stand-in.
package org.bukkit.entity;

/**
 * A class built from a shooter, unlike Bukkit, where Egg is an interface.
 */
public class Egg extends Entity {
	public Egg(LivingEntity pShooter) { super(EntityType.EGG, pShooter); }
}
