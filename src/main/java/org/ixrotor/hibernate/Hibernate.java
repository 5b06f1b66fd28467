/*
 * Shuts the server down once no players have been online for a set number of minutes. A repeating
 * task counts consecutive empty checks, resets the count when anyone is online, and is cancelled
 * in onDisable.
 */
package org.ixrotor.hibernate;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Hibernate extends JavaPlugin {

    private BukkitTask checkTask;
    /**
     * Counts consecutive empty checks, and only the timer task changes it, on the main thread.
     */
    private int emptyDuration = 0; // 用于记录当前空闲的分钟数
    private static final int MAX_EMPTY_DURATION = 30; // 30分钟后关闭

    @Override
    public void onEnable() {
        startPlayerCheckTask();
        getLogger().info("Hibernate plugin has been enabled!");
    }

    @Override
    public void onDisable() {
        if (checkTask != null) {
            checkTask.cancel();
        }
        getLogger().info("Hibernate plugin has been disabled!");
    }

    private void startPlayerCheckTask() {
        // 每分钟（1200 tick）执行一次
        checkTask = Bukkit.getScheduler().runTaskTimer(this, () -> {
            int playerCount = Bukkit.getOnlinePlayers().size();
            if (playerCount == 0) {
                emptyDuration++;
                // With a check every 1200 ticks, the 30th empty check in a row, about 30 minutes,
                // triggers shutdown.
                if (emptyDuration >= MAX_EMPTY_DURATION) {
                    getLogger().info("Stopping server due to inactivity.");
                    Bukkit.getServer().shutdown(); // 正常关闭服务器
                }
            } else {
                emptyDuration = 0; // 有玩家时重置空闲计时器
            }
        }, 1200L, 1200L); // 每分钟检查一次，作为长期运行任务
    }
}
