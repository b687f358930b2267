// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * No bow, force or cancelling, unlike Bukkit.
 */
public record EntityShootBowEvent(EntityType getEntityType, LivingEntity getEntity, Entity getProjectile) {}
