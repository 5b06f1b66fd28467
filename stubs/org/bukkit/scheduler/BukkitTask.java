// Stand-in for a task of the Bukkit scheduler.
package org.bukkit.scheduler;

public interface BukkitTask {
    void cancel();
}
