// Stand-in for a Minecraft server and the Bukkit API: args[i] players are online in minute i.
package org.bukkit;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.ixrotor.hibernate.Hibernate;

public class Bukkit {
    static Bukkit server;
    final List<Runnable> tasks = new ArrayList<>();
    public long tick;
    int players;
    boolean running = true;

    public static Bukkit getServer() {
        return server;
    }

    /**
     * Returns the server itself, whereas Bukkit returns a separate BukkitScheduler.
     */
    public static Bukkit getScheduler() {
        return server;
    }

    public static List<String> getOnlinePlayers() {
        // Gives placeholder strings, whereas Bukkit gives Player objects.
        return Collections.nCopies(server.players, "player");
    }

    public BukkitTask runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        Runnable timer = () -> {
            if (tick >= delay && (tick - delay) % period == 0) {
                task.run();
            }
        };
        tasks.add(timer);
        return () -> tasks.remove(timer);
    }

    public void shutdown() {
        running = false;
    }

    public static void main(String[] args) {
        server = new Bukkit();
        JavaPlugin plugin = new Hibernate();
        plugin.onEnable();
        for (; server.running; server.tick++) {
            int minute = (int) (server.tick / 1200);
            server.players = minute < args.length ? Integer.parseInt(args[minute]) : 0;
            server.tasks.forEach(Runnable::run);
        }
        plugin.onDisable();
        System.out.println("Server stopped in minute " + server.tick / 1200);
    }
}
