/*
 * Holds the harp seal's tunable settings as public static fields, and pairs each one with a
 * *_DEFAULT constant so any code can read them without a config instance. registerConfigs fills a
 * ModConfigProvider with one key, one default and one type name per setting. It then builds CONFIG
 * from that provider and copies every stored value into the matching field. Until registerConfigs
 * runs, each value field still holds the default from its static initializer.
 */
package renmevia.animalgarden.harpseal.config;

import renmevia.animalgarden.harpseal.setup.ModSetup;
import renmevia.libs.config.ModConfigProvider;
import renmevia.libs.config.SimpleConfig;

import com.mojang.datafixers.util.Pair;

public class ModConfigs {
    // Assignments
    public static SimpleConfig CONFIG;
    /**
     * A new provider replaces this on each registerConfigs call, so entries from an earlier call
     * are not carried over.
     */
    private static ModConfigProvider configs;
    // Persistence and spawn density defaults
    public static boolean isAlwaysPersistent_DEFAULT = true;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT = 0;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning_DEFUALT = 5;

    // Spawning Configs
    public static int WEIGHT_DEFAULT = 10;
    public static int MIN_DEFAULT = 1;
    public static int MAX_DEFAULT = 1;

    // Sound Configs
    public static float soundVolume_DEFAULT = 0.8F;
    public static int playSoundDistance_DEFAULT = 30;
    public static int idleSoundMinInterval_DEFAULT = 10;

    public static boolean enableBehaviorChatMessages_DEFAULT = true;

    public static int randomAttackChance_DEFAULT = 1500;
    public static boolean canAttackRandomly_DEFAULT = true;

    public static int randomSleepInterval_DEFAULT = 500;
    public static int startToRestAfterXSec_DEFAULT = 30;
    /**
     * Fifteen minutes in seconds: 15*60 = 900, which matches the "_in_second" key it is stored
     * under.
     */
    public static int leatherDropMinTime_DEFAULT = 15*60;

    // Values
    public static boolean isAlwaysPersistent = isAlwaysPersistent_DEFAULT;
    public static int maxMobOfSameTypeAroundAreaWhenSpawning = maxMobOfSameTypeAroundAreaWhenSpawning_DEFUALT;
    public static int checkAreaSizeForMobsOfSameTypeWhenSpawning = checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT;

    // Spawning
    public static int WEIGHT = WEIGHT_DEFAULT;
    public static int MIN = MIN_DEFAULT;
    public static int MAX = MAX_DEFAULT;

    // Sound
    public static float soundVolume = soundVolume_DEFAULT;
    public static int playSoundDistance = playSoundDistance_DEFAULT;
    public static int idleSoundMinInterval = idleSoundMinInterval_DEFAULT;

    public static boolean enableBehaviorChatMessages = enableBehaviorChatMessages_DEFAULT;

    public static int randomSleepInterval = randomSleepInterval_DEFAULT;
    public static int startToRestAfterXSec = startToRestAfterXSec_DEFAULT;

    public static int randomAttackChance = randomAttackChance_DEFAULT;
    public static boolean canAttackRandomly = canAttackRandomly_DEFAULT;
    public static int leatherDropMinTime = leatherDropMinTime_DEFAULT;

    /**
     * Order matters: the provider is filled before request() so CONFIG is built from every entry,
     * and assignConfigs must come last because it dereferences CONFIG.
     */
    public static void registerConfigs() {
        configs = new ModConfigProvider();
        createConfigs();

        // The config name is the mod id with "config" appended directly, with no separator.
        CONFIG = SimpleConfig.of(ModSetup.MODID + "config").provider(configs).request();
        assignConfigs();
    }

    /**
     * Each entry pairs a key with its default and a type name, and the type string agrees with the
     * default's Java type (int, boolean, float). Every key here is read back in assignConfigs
     * under exactly the same string.
     */
    private static void createConfigs() {
        configs.addKeyValuePair(new Pair<>("weight", WEIGHT_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("min", MIN_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max", MAX_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("is_always_persistent", isAlwaysPersistent_DEFAULT), "boolean");
        configs.addKeyValuePair(new Pair<>("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFUALT), "int");

        // The only float setting: 0.8F is registered under the type name "float".
        configs.addKeyValuePair(new Pair<>("sound_volume", soundVolume_DEFAULT), "float");
        configs.addKeyValuePair(new Pair<>("play_sound_distance", playSoundDistance_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("idle_sound_minimum_interval", idleSoundMinInterval_DEFAULT), "int");

        configs.addKeyValuePair(new Pair<>("enable_behavior_chat_messages", enableBehaviorChatMessages_DEFAULT), "boolean");

        configs.addKeyValuePair(new Pair<>("random_attack_chance", randomAttackChance_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("can_attack_randomly", canAttackRandomly_DEFAULT), "boolean");

        configs.addKeyValuePair(new Pair<>("start_to_rest_after_x_sec", startToRestAfterXSec_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("random_sleep_interval", randomSleepInterval_DEFAULT), "int");
        configs.addKeyValuePair(new Pair<>("leather_drop_minimum_time_in_second", leatherDropMinTime_DEFAULT), "int");
    }


    /**
     * Reads each key with the same default constant that createConfigs registered, so the two
     * methods stay aligned key for key. Adding a setting means a line in both methods plus a
     * default and value field above.
     */
    private static void assignConfigs() {
        // Properties
        WEIGHT = CONFIG.getOrDefault("weight", WEIGHT_DEFAULT);
        MIN = CONFIG.getOrDefault("min", MIN_DEFAULT);
        MAX = CONFIG.getOrDefault("max", MAX_DEFAULT);
        isAlwaysPersistent = CONFIG.getOrDefault("is_always_persistent", isAlwaysPersistent_DEFAULT);
        checkAreaSizeForMobsOfSameTypeWhenSpawning = CONFIG.getOrDefault("check_area_size_for_mobs_of_same_type_when_spawning", checkAreaSizeForMobsOfSameTypeWhenSpawning_DEFAULT);
        maxMobOfSameTypeAroundAreaWhenSpawning = CONFIG.getOrDefault("max_mob_number_of_same_type_around_area_when_spawning", maxMobOfSameTypeAroundAreaWhenSpawning_DEFUALT);

        // Sound
        soundVolume = CONFIG.getOrDefault("sound_volume", soundVolume_DEFAULT);
        playSoundDistance = CONFIG.getOrDefault("play_sound_distance", playSoundDistance_DEFAULT);
        idleSoundMinInterval = CONFIG.getOrDefault("idle_sound_minimum_interval", idleSoundMinInterval_DEFAULT);

        enableBehaviorChatMessages = CONFIG.getOrDefault("enable_behavior_chat_messages", enableBehaviorChatMessages_DEFAULT);

        randomAttackChance = CONFIG.getOrDefault("random_attack_chance", randomAttackChance_DEFAULT);
        canAttackRandomly = CONFIG.getOrDefault("can_attack_randomly", canAttackRandomly_DEFAULT);

        startToRestAfterXSec = CONFIG.getOrDefault("start_to_rest_after_x_sec", startToRestAfterXSec_DEFAULT);
        randomSleepInterval = CONFIG.getOrDefault("random_sleep_interval", randomSleepInterval_DEFAULT);
        leatherDropMinTime = CONFIG.getOrDefault("leather_drop_minimum_time_in_second", leatherDropMinTime_DEFAULT);

        // Prints the size of configs.getConfigsList(); createConfigs adds 15 entries.
        System.out.println("All " + configs.getConfigsList().size() + " have been set properly");
    }
}
