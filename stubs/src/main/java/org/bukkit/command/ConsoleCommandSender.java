package org.bukkit.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the Bukkit server API: the console, printing to standard output without colour codes. */
public class ConsoleCommandSender {

    private final List<String> lines = Collections.synchronizedList(new ArrayList<>());

    public void sendMessage(String message) {
        String plain = message.replaceAll("\u00a7.", "");
        lines.add(plain);
        System.out.println(plain);
    }

    /** What the console has printed so far. */
    public List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
