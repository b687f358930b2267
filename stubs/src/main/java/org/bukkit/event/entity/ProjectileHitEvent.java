// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * No hit block, unlike Bukkit.
 */
public record ProjectileHitEvent(Entity getEntity, Entity getHitEntity) {}
