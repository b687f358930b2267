// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * Not cancellable, unlike Bukkit.
 */
public record ProjectileLaunchEvent(EntityType getEntityType, Entity getEntity) {}
