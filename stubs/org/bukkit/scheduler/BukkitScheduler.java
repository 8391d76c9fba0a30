// Stand-in for the Paper API, written for InsaneDuels' calls: not Bukkit's or Paper's code.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs tasks by ticks; the console moves the clock on with wait TICKS. */
public class BukkitScheduler {
    private record Task(long due, Runnable task) { }

    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new Task(tick + Math.max(1, delay), task));
    }

    public void advance(long ticks) {
        for (long end = tick + ticks; tick < end; ) {
            tick++;
            for (Task task : List.copyOf(tasks)) {
                if (task.due() <= tick) {
                    tasks.remove(task);
                    task.task().run();
                }
            }
        }
    }
}
