/*
 * On a client respawn, runs just before the new client player's init() call and hands settings
 * from the old player object to the new one through the FeatureExt, PlayerEntityExt,
 * CustomCarryOffsetSetter, Events and EventNumbers interfaces. Each value is read with the old
 * instance's getter and passed to the matching setter on the new one, so both instances must
 * implement these interfaces or the casts throw ClassCastException.
 */
package rallano.scopic.mixin.client;

import net.minecraft.class_1657;
import net.minecraft.class_2724;
import net.minecraft.class_5321;
import net.minecraft.class_634;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import rallano.scopic.EventNumbers;
import rallano.scopic.Events;
import rallano.scopic.FeatureExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;

/**
 * The handler's parameters after ci are onPlayerRespawn's locals, captured in order; with
 * CAPTURE_FAILHARD a mismatch between them and the method's locals at the init() call stops with
 * an error rather than passing wrong values.
 */
@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {
    // Copies the mod's per-player state from the old player instance to the respawned one
    @Inject(method = "onPlayerRespawn(Lnet/minecraft/network/packet/s2c/play/PlayerRespawnS2CPacket;)V", locals = LocalCapture.CAPTURE_FAILHARD, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/network/ClientPlayerEntity;init()V"))
    private void onOnPlayerRespawn(class_2724 packet, CallbackInfo ci, class_5321 registryKey, class_6880 registryEntry, class_746 clientPlayerEntity, int i, String string, class_746 clientPlayerEntity2 ){
        // The second captured player local is the one receiving values; the first is the source.
        class_1657 newestPlayer = clientPlayerEntity2;
        // From the Events and EventNumbers side this carries the siphon, kill-siphon, xp, xp-level
        // and damage-scaling flags and numbers, but not block lists, operation type, block-break
        // or emote fields; getNumberz() is read at indexes 0 to 3, so it needs at least four
        // entries.
        class_1657 player = clientPlayerEntity;
        ((FeatureExt)newestPlayer).can(((FeatureExt)player).getcan());
        ((FeatureExt)newestPlayer).percent(((FeatureExt)player).getPercent());
        ((FeatureExt)newestPlayer).power(((FeatureExt)player).getPower());
        ((FeatureExt)newestPlayer).growCan(((FeatureExt)player).getGrow());
        ((FeatureExt)newestPlayer).jumpCan(((FeatureExt)player).getJump());
        ((FeatureExt)newestPlayer).setRun(((FeatureExt)player).getRun());
        ((FeatureExt)newestPlayer).setWalk(((FeatureExt)player).getWalk());
        ((FeatureExt)newestPlayer).setSneak(((FeatureExt)player).getSneak());
        ((FeatureExt)newestPlayer).setShoot(((FeatureExt)player).getShoot());
        ((FeatureExt)newestPlayer).setShootChance(((FeatureExt)player).getShootChance());
        ((PlayerEntityExt) newestPlayer).numberz(((PlayerEntityExt)player).getNumberz().get(0), ((PlayerEntityExt)player).getNumberz().get(1), ((PlayerEntityExt)player).getNumberz().get(2), ((PlayerEntityExt)player).getNumberz().get(3));
        ((PlayerEntityExt) newestPlayer).spurt(((PlayerEntityExt)player).getSpurt());
        ((PlayerEntityExt)newestPlayer).type(((PlayerEntityExt)player).getSpurtType());
        ((CustomCarryOffsetSetter)newestPlayer).setOffsetDistance(((CustomCarryOffsetSetter) player).getOffsetDistance());
        ((CustomCarryOffsetSetter)newestPlayer).setRotationOffset(((CustomCarryOffsetSetter) player).getRotationOffset());
        ((CustomCarryOffsetSetter)newestPlayer).setHeightOffset(((CustomCarryOffsetSetter) player).getHeightOffset());
        ((Events)newestPlayer).setSiphon(((Events)player).getSiphon());
        ((Events)newestPlayer).setKillSiphon(((Events)player).getKillSiphon());
        ((EventNumbers)newestPlayer).siphonMultiplier(((EventNumbers)player).getSiphonMultiplier());
        ((EventNumbers)newestPlayer).killSiphonAmount(((EventNumbers)player).getKillSiphonMultiplier());
        ((Events)newestPlayer).setXpScale(((Events)player).getXpScale());
        ((Events)newestPlayer).setXpLevelScale(((Events)player).getXpLevelScale());
        ((EventNumbers)newestPlayer).xpMultiplier(((EventNumbers)player).getXpMultiplier());
        ((EventNumbers)newestPlayer).xpLevelMultiplier(((EventNumbers)player).getXpLevelMultiplier());
        ((Events)newestPlayer).setDamageScaling(((Events)player).getDamageScaling());
        ((EventNumbers)newestPlayer).damageScaleMult(((EventNumbers)player).getDamageScaleMult());
        ((PlayerEntityExt)newestPlayer).setItemArray(((PlayerEntityExt)player).GetArray());
        ((PlayerEntityExt)newestPlayer).setValueArray(((PlayerEntityExt)player).GetValueArray());
        ((PlayerEntityExt)newestPlayer).setExternalResizing(((PlayerEntityExt)player).getExternalResizing());
        ((PlayerEntityExt)newestPlayer).setCrushEffect(((PlayerEntityExt)player).getCrushEffect());
        ((PlayerEntityExt)newestPlayer).setSafeDestruct(((PlayerEntityExt)player).getSafeDestruct());
        ((PlayerEntityExt)newestPlayer).setSecretSize(((PlayerEntityExt)player).getSecretSize());
        ((PlayerEntityExt)newestPlayer).setCustomCarries(((PlayerEntityExt)player).getCustomCarries());
    }
}
