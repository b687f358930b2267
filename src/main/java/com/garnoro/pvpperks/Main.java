/*
 * Plugin entry point; on enable it registers the projectile perk listener.
 */
package com.garnoro.pvpperks;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(new ProjectileEvents(this), this);
	}
}
