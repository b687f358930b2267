/*
 * Grants permission-gated perks to projectiles that players shoot or throw, using three event
 * handlers. Launch handlers switch off gravity or scale velocity, then schedule synchronous tasks
 * (20 ticks per second) that undo or reapply those changes. Hit handlers add a glow, extra damage
 * or a delayed arrow return. The stored plugin instance is used to reach the scheduler and to own
 * metadata.
 */
package com.garnoro.pvpperks;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Egg;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.util.Vector;

public class ProjectileEvents implements Listener {

	private Main main;
	
	public ProjectileEvents(Main pMain)	{
		main = pMain;
	}
	
	
	@EventHandler
	public void onShootBow(EntityShootBowEvent e) {
		if (e.getEntityType() == EntityType.PLAYER) {
			Player p = (Player) e.getEntity();
			if (p.hasPermission("pvpperks.bow.precision")) {
				//for precision shooting
				e.getProjectile().setGravity(false);
				// Gravity comes back after 30 ticks, which is 1.5 seconds, so the arrow flies
				// straight only for that span.
				main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getProjectile().setGravity(true), 30);
				
				// The underwater perk is nested, so it only takes effect when the precision
				// permission is also held.
				if (p.hasPermission("pvpperks.bow.underwater")) {
					//for underwater shooting
					Vector originalVelocity = e.getProjectile().getVelocity();
					// Reapplies the launch velocity 5 and 10 ticks after the shot, so any drag
					// that slowed the arrow in between is undone twice.
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getProjectile().setVelocity(originalVelocity), 5);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getProjectile().setVelocity(originalVelocity), 10);
				}
			}
			// This check is independent of precision; a launch speed of 2.0, for example, becomes
			// 3.0.
			if (p.hasPermission("pvpperks.bow.power")) {
				//for powered up arrows
				e.getProjectile().setVelocity(e.getProjectile().getVelocity().multiply(1.5));
			}
		}
	}
	
	@EventHandler
	public void onProjectileLaunch(ProjectileLaunchEvent e) {
		// The shooter may be a non-player source such as a dispenser; those projectiles get no
		// perks.
		if(e.getEntity().getShooter() instanceof Player) {
			Player p = (Player) e.getEntity().getShooter();
			if(e.getEntityType() == EntityType.TRIDENT) {
				if (p.hasPermission("pvpperks.trident.precision")) {
					e.getEntity().setGravity(false);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getEntity().setGravity(true), 30);
				}
				if (p.hasPermission("pvpperks.trident.aquaman")) {
					// Tags the trident with a counter of 0 under this plugin's metadata.
					e.getEntity().setMetadata("pvpperks.aquaman.count", new FixedMetadataValue(main, 0));
				}
			}
			else if(e.getEntityType() == EntityType.SNOWBALL) {
				if (p.hasPermission("pvpperks.snowball.precision")) {
					e.getEntity().setGravity(false);
					// Uses the same 30-tick gravity pause as the bow and trident precision perks.
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getEntity().setGravity(true), 30);
				}
			}
			else if(e.getEntityType() == EntityType.EGG) {
				if (p.hasPermission("pvpperks.egg.precision")) {
					e.getEntity().setGravity(false);
					main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getEntity().setGravity(true), 30);
				}
			}
		}
	}
	
	@EventHandler
	public void onProjectileHit(ProjectileHitEvent e) {
		// Permissions are checked at impact, so the shooter's rights at that moment decide hit
		// perks.
		if (e.getEntity().getShooter() instanceof Player) {
			Player p = (Player) e.getEntity().getShooter();
			if(e.getEntity() instanceof Arrow) {
				//arrow
				if(e.getHitEntity() != null) {
					if (p.hasPermission("pvpperks.bow.hitmarker")) {
						e.getHitEntity().setGlowing(true);
						// The glow lasts 10 ticks, half a second, as a hit marker.
						main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getHitEntity().setGlowing(false), 10);
					}
				}
				//arrow returns after 5 seconds if missed
				else {
					if(p.hasPermission("pvpperks.bow.arrowreturn")) {
						// 100 ticks is 5 seconds; the arrow is moved to wherever the shooter
						// stands then, not where they fired from.
						main.getServer().getScheduler().scheduleSyncDelayedTask(main, () -> e.getEntity().teleport(p.getLocation()), 100);
					}
				}
			}
			else if(e.getEntity() instanceof Snowball) {
				// Adds a flat 2 damage points on top of the hit, only to living targets.
				if (e.getHitEntity() != null)
					if (p.hasPermission("pvpperks.snowball.damage"))
						if (e.getHitEntity() instanceof LivingEntity)
							((LivingEntity) e.getHitEntity()).damage(2);
			}
			else if(e.getEntity() instanceof Egg) {
				if (e.getHitEntity() != null)
					if (p.hasPermission("pvpperks.egg.damage"))
						if (e.getHitEntity() instanceof LivingEntity)
							((LivingEntity) e.getHitEntity()).damage(2);
			}
		}
	}
}
