package me.Ghoul.Uncraftables;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.Test;

/** Enables the plug-in from target/classes in a new stand-in server under target/ for each test. */
class UncraftablesTest {

    /**
     * Set by each enable call so a test can inspect the files that the plug-in and bStats wrote
     * during that run.
     */
    private File pluginsFolder;

    /** Enables the plug-in with its update endpoint answering answer (unreachable for null), and waits for the check. */
    private List<String> enable(String answer) throws Exception {
        // A fresh folder for each call keeps config and bStats files from an earlier enable out of
        // the next one; old folders are left in target.
        File folder = Files.createTempDirectory(Path.of("target"), "server").toFile();
        File updates = new File(folder, "updates");
        // With a null answer the updates folder is never created, so opening the file URL fails
        // with an IOException and the checker logs a warning instead of a version.
        if (answer != null) {
            updates.mkdir();
            // UpdateChecker appends the resource id to the base address, so the file must be named
            // 110348; Scanner.next then hands over its first whitespace-separated token as the
            // published version.
            Files.writeString(new File(updates, "110348").toPath(), answer);
        }
        // getVersion reads this property when it is called, so it must be set before enabling; the
        // trailing slash makes the id a file inside updates.
        System.setProperty("ucraft.updateUrl", "file:" + updates.getAbsolutePath() + "/");
        pluginsFolder = new File(folder, "plugins");
        // Constructing the Server makes it Bukkit's current server, so the static Bukkit calls
        // here and in the plug-in see this run's console and recipes.
        new Server(pluginsFolder).enable(new File("target/classes"));
        // Polls for up to 500 times 10 ms, about five seconds, because the check runs on a new
        // thread; WARNING matches the logger line printed when the address can't be read.
        for (int wait = 0; wait < 500; wait++) {
            List<String> lines = Bukkit.getConsoleSender().getLines();
            if (lines.stream().anyMatch(line -> line.matches(".*(Up To Date|Out Of Date|WARNING).*"))) {
                return lines;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("the update check did not finish");
    }

    /** The added recipes under their keys. */
    private static Map<String, Recipe> recipes() {
        // A TreeMap sorts by full key, so the expected strings below list recipes alphabetically
        // whatever order the plug-in added them in.
        Map<String, Recipe> recipes = new TreeMap<>();
        Bukkit.recipeIterator().forEachRemaining(recipe -> recipes.put(recipe.getKey().toString(), recipe));
        return recipes;
    }

    /** The results of the spawn-egg recipes, or of the others, under their keys less the plug-in's namespace. */
    private static String results(boolean eggs) {
        Map<String, String> results = new TreeMap<>();
        recipes().forEach((key, recipe) -> {
            // With eggs true this keeps results whose material name ends in _SPAWN_EGG, such as
            // COW_SPAWN_EGG; with false it keeps the rest, such as SADDLE.
            if (recipe.getResult().getType().name().endsWith("_SPAWN_EGG") == eggs) {
                results.put(key.replace("uncraftables:", ""), recipe.getResult().toString());
            }
        });
        // Gives text such as {cow1=COW_SPAWN_EGG x4}, since ItemStack prints as its type, then x,
        // then its amount.
        return results.toString();
    }

    /**
     * Hands the event straight to the registered listeners, so the caller can read its cancelled
     * flag and the player's messages afterwards.
     */
    private static CraftItemEvent craft(Recipe recipe, Player player) {
        CraftItemEvent event = new CraftItemEvent(recipe, player);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    @Test
    void enablingPrintsBannerAndWritesConfig() throws Exception {
        List<String> console = enable("1.0");
        // The console strips each section sign and the character after it, so the banner is
        // matched without its colour codes.
        assertTrue(console.contains("[UCraft]Uncraftables: Was Enabled!"), console::toString);
        assertTrue(console.contains("[UCraft]Plugin Version: 1"), console::toString);
        assertTrue(new File(pluginsFolder, "Uncraftables/config.yml").isFile());
    }

    @Test
    void updateCheckComparesThePublishedVersion() throws Exception {
        // Reading the built plugin.yml keeps this test in step with whatever version the build
        // sets.
        String version = new PluginDescriptionFile(new FileInputStream("target/classes/plugin.yml")).getVersion();
        String upToDate = "[UCraft] [SUCCESS] Uncraftables Is Up To Date!";
        String outOfDate = "[UCraft] [ERROR] Uncraftables Is Out Of Date, Head To Spigot To Update";

        // Publishing exactly the plug-in's version must count as up to date; appending .1 makes
        // the strings differ, which must count as out of date.
        List<String> console = enable(version);
        assertTrue(console.contains(upToDate) && !console.contains(outOfDate), console::toString);

        console = enable(version + ".1");
        assertTrue(console.contains(outOfDate) && !console.contains(upToDate), console::toString);

        // No updates folder exists on this run, so only the logger's warning, prefixed with its
        // level and the plug-in name, may appear.
        console = enable(null);
        assertTrue(console.stream().anyMatch(line -> line.startsWith("[WARNING] [Uncraftables] ")), console::toString);
        assertFalse(console.contains(upToDate) || console.contains(outOfDate), console::toString);
    }

    @Test
    void itemRecipesAreAdded() throws Exception {
        enable("1.0");
        // NamespacedKey lowers both parts, so every key carries the namespace uncraftables, which
        // results removes.
        assertEquals("{chainboots=CHAINMAIL_BOOTS x1, chainchest=CHAINMAIL_CHESTPLATE x1, chainhelmet=CHAINMAIL_HELMET x1,"
                + " chainlegs=CHAINMAIL_LEGGINGS x1, degg1=DRAGON_EGG x1, diamondhorse=DIAMOND_HORSE_ARMOR x1, elytra1=ELYTRA x1,"
                + " gapple1=ENCHANTED_GOLDEN_APPLE x1, goldhorse=GOLDEN_HORSE_ARMOR x1, hots1=HEART_OF_THE_SEA x1,"
                + " ironhorse=IRON_HORSE_ARMOR x1, leatherhorse=LEATHER_HORSE_ARMOR x1, saddle1=SADDLE x1, sponge1=SPONGE x4,"
                + " tag1=NAME_TAG x3, totem1=TOTEM_OF_UNDYING x1, trident1=TRIDENT x1}", results(false));
        Map<String, Recipe> recipes = recipes();
        // Shapeless ingredients print in the order the plug-in added them, so reordering its
        // addIngredient calls changes this string.
        assertEquals("uncraftables:saddle1 shapeless [LEATHER, LEATHER, LEATHER, IRON_NUGGET, STRING, STRING, STRING, IRON_NUGGET]"
                + " -> SADDLE x1", recipes.get("uncraftables:saddle1").toString());
        // Shaped recipes print their rows, then the letter map in the order setIngredient was
        // called; a space in a row is an empty slot.
        assertEquals("uncraftables:chainchest shape [I I, CIC, CCC] with {I=IRON_INGOT, C=CHAIN} -> CHAINMAIL_CHESTPLATE x1",
                recipes.get("uncraftables:chainchest").toString());
        assertEquals("uncraftables:tag1 shapeless [OAK_SIGN, STRING] -> NAME_TAG x3", recipes.get("uncraftables:tag1").toString());
    }

    @Test
    void spawnEggRecipesAreAdded() throws Exception {
        enable("1.0");
        assertEquals("{chick1=CHICKEN_SPAWN_EGG x4, cow1=COW_SPAWN_EGG x4, creeper1=CREEPER_SPAWN_EGG x1, pig1=PIG_SPAWN_EGG x4,"
                + " sheep1=SHEEP_SPAWN_EGG x4, skele1=SKELETON_SPAWN_EGG x1, spider1=SPIDER_SPAWN_EGG x1,"
                + " zombie1=ZOMBIE_SPAWN_EGG x1}", results(true));
    }

    @Test
    void hostileEggsNeedThePermission() throws Exception {
        enable("1.0");
        Map<String, Recipe> recipes = recipes();
        for (String egg : List.of("creeper1", "skele1", "zombie1", "spider1")) {
            Player player = new Player();
            // A Player built with no arguments holds no permissions, so each hostile egg must be
            // cancelled and must close the inventory.
            assertTrue(craft(recipes.get("uncraftables:" + egg), player).isCancelled() && player.isInventoryClosed(), egg);
            // Messages sent to a player keep their colour codes, unlike console lines, so the
            // expected text includes them.
            assertEquals(List.of("\u00a7f[\u00a7bUCraft\u00a7f] \u00a76Sorry, You Do Not Have Permission For That."), player.getMessages());

            Player allowed = new Player("ucraft.hostile");
            assertFalse(craft(recipes.get("uncraftables:" + egg), allowed).isCancelled() || allowed.isInventoryClosed(), egg);
            assertEquals(List.of(), allowed.getMessages());
        }
        // Passive eggs are not gated: a player with no permissions crafts them without
        // cancellation.
        for (String egg : List.of("chick1", "pig1", "cow1", "sheep1")) {
            Player player = new Player();
            assertFalse(craft(recipes.get("uncraftables:" + egg), player).isCancelled() || player.isInventoryClosed(), egg);
        }
    }

    @Test
    void metricsKeepAServerUuid() throws Exception {
        enable("1.0");
        // bStats keeps its config in plugins/bStats, beside the plug-in's own folder; converting
        // the value to a UUID and back proves it is a well-formed UUID in canonical form.
        String uuid = YamlConfiguration.loadConfiguration(new File(pluginsFolder, "bStats/config.yml")).getString("serverUuid");
        assertEquals(uuid, UUID.fromString(uuid).toString());
    }
}
