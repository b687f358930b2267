// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

public class Entity {
	private final EntityType type;
	private final LivingEntity shooter;
	private Vector location = new Vector(0, 0, 0), velocity = location;
	public boolean gravity = true, glowing;
	public final Map<String, Object> metadata = new HashMap<>();

	public Entity(EntityType pType, LivingEntity pShooter) {
		type = pType;
		shooter = pShooter;
	}

	public EntityType getType() { return type; }
	public LivingEntity getShooter() { return shooter; }
	public Vector getLocation() { return location; }
	public void teleport(Vector pLocation) { location = pLocation; }
	public Vector getVelocity() { return velocity; }
	public void setVelocity(Vector pVelocity) { velocity = pVelocity; }
	public void setGravity(boolean pGravity) { gravity = pGravity; }
	public void setGlowing(boolean pGlowing) { glowing = pGlowing; }
	/**
	 * Keeps one value per key and drops the plugin; Bukkit keeps values per plugin.
	 */
	public void setMetadata(String pKey, FixedMetadataValue pValue) { metadata.put(pKey, pValue.value()); }
}
