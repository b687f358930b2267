// Bukkit stand-in.
package org.bukkit.entity;

/**
 * Only a few of Bukkit's types.
 */
public enum EntityType { PLAYER, ZOMBIE, ARROW, TRIDENT, SNOWBALL, EGG }
