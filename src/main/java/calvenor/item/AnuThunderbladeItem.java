/*
 * A sword item that adds a chance effect to each hit: on the branch where the world's field_9236
 * flag is false and a player wearing an accepted helmet attacks, it has a 30% chance to play the
 * mod's strike sound and spawn lightning at the target. If the target is a class_1452, it is
 * removed and a named, fully equipped class_1590 is spawned in its place, tagged with the
 * attacking player's id. Every hit then falls through to the superclass handling.
 */
package calvenor.item;

import calvenor.AnuThunderblade;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1452;
import net.minecraft.class_1538;
import net.minecraft.class_1590;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public class AnuThunderbladeItem extends class_1829 {
    /**
     * Passed to the superclass constructor together with the class_1834.field_22033 tier.
     */
    private static final int ATTACK_DAMAGE = 7;
    private static final float ATTACK_SPEED = -2.4f;
    /**
     * One Random per item instance, so all stacks of the single registered sword share it.
     */
    private final Random random = new Random();

    public AnuThunderbladeItem(class_1792.class_1793 settings) {
        super(class_1834.field_22033, ATTACK_DAMAGE, ATTACK_SPEED, settings);
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // The cast to class_3218 further down relies on this branch.
        if (!attacker.method_37908().field_9236 && attacker instanceof class_1657 player) {
            // Reads inventory armor slot 3, and the code treats it as the helmet; method_7960
            // rules out an empty stack before method_7909 is called.
            class_1799 helmet = player.method_31548().method_7372(3);
            boolean hasValidHelmet = false;
            if (!helmet.method_7960()) {
                var helmetItem = helmet.method_7909();
                // Three helmets are accepted: two fixed class_1802 items and this mod's
                // ANCIENT_HELM_ITEM.
                if (helmetItem == class_1802.field_8862 || helmetItem == class_1802.field_22027 || helmetItem == AnuThunderblade.ANCIENT_HELM_ITEM) {
                    hasValidHelmet = true;
                }
            }
            // nextFloat gives a value in [0, 1), so 0.29 triggers and 0.3 does not;
            // short-circuiting means no random number is drawn without a valid helmet.
            if (hasValidHelmet && random.nextFloat() < 0.3f) {
                class_3218 serverWorld = (class_3218) player.method_37908();
                class_243 targetPos = target.method_19538();
                serverWorld.method_43128(null, targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, AnuThunderblade.STRIKE_SOUND, class_3419.field_15248, 1.0f, 1.0f);
                // Transformation check
                boolean isPig = target instanceof class_1452;
                class_1538 lightning = class_1299.field_6112.method_5883(serverWorld);
                // method_5883 may return null, and in that case the lightning is skipped but the
                // replacement below still happens.
                if (lightning != null) {
                    lightning.method_24203(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350);
                    serverWorld.method_8649(lightning);
                }
                if (isPig) {
                    // The target is removed first, then its rotation is copied onto the
                    // replacement at the same position.
                    target.method_31472();
                    // Summon the servant in the pig's place
                    class_1590 piglin = class_1299.field_6050.method_5883(serverWorld);
                    if (piglin != null) {
                        piglin.method_5808(targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, target.method_36454(), target.method_36455());
                        // All four equipment slots get freshly created stacks of fixed class_1802
                        // items.
                        piglin.method_5673(class_1304.field_6169, new class_1799(class_1802.field_22027));
                        piglin.method_5673(class_1304.field_6174, new class_1799(class_1802.field_22028));
                        piglin.method_5673(class_1304.field_6172, new class_1799(class_1802.field_22029));
                        piglin.method_5673(class_1304.field_6166, new class_1799(class_1802.field_22030));
                        piglin.method_5952(false);
                        piglin.method_5971();
                        piglin.method_29513(null);
                        piglin.method_29514(0);
                        piglin.method_6033(40.0f);
                        piglin.method_5665(class_2561.method_43470("Servant of Anu").method_27692(class_124.field_1065));
                        piglin.method_5880(true);
                        // Two command tags are added: a fixed marker, and an owner tag built from
                        // the player's method_5845 string, so each servant can be traced to its
                        // player.
                        piglin.method_5780("anu_servant_of_anu");
                        piglin.method_5780("anu_owner_" + player.method_5845());
                        serverWorld.method_8649(piglin);
                    }
                }
            }
        }
        // Reached on every path, so the effect only adds to normal hit handling and never replaces
        // it.
        return super.method_7873(stack, target, attacker);
    }

    /**
     * Returns true for every stack, whatever its state.
     */
    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }
}
