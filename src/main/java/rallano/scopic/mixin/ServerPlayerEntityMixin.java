/*
 * Carries the mod's per-player state over when copyFrom builds a new class_3222 from an old one.
 * Before the original copyFrom body runs, each value is read from oldPlayer through a mod
 * interface and written to the matching setter on the new instance. This covers ability flags and
 * chances, the four numberz values, carry offsets and saves, siphon, experience and damage-scaling
 * settings, the item and value arrays, and the resizing, crush, destruct and secret-size options.
 * Any new per-player field needs a line here or it resets after copyFrom.
 */
package rallano.scopic.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import rallano.scopic.EventNumbers;
import rallano.scopic.Events;
import rallano.scopic.FeatureExt;
import rallano.scopic.PlayerEntityExt;
import rallano.scopic.interfaces.CustomCarryOffsetSetter;

/**
 * Abstract because it only adds an injected method and never needs to be instantiated.
 */
@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin{

	/**
	 * Injected at HEAD without cancellable, so these values are set first and the original
	 * copyFrom still runs afterwards. The alive flag is not consulted, so the same fields carry
	 * over whether it is true or false.
	 */
	@Inject(at = @At("HEAD"), method = "copyFrom")
	private void onCopyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
		// Every following line casts both players to FeatureExt, PlayerEntityExt,
		// CustomCarryOffsetSetter, Events or EventNumbers, so this class must implement each at
		// runtime or the cast throws ClassCastException. The numberz call reads indices 0 to 3 of
		// getNumberz, which must hold at least four entries.
		class_1657 newPlayer = (class_3222) (Object) this;
		((FeatureExt) newPlayer).can(((FeatureExt) oldPlayer).getcan());
		((FeatureExt) newPlayer).percent(((FeatureExt) oldPlayer).getPercent());
		((FeatureExt) newPlayer).power(((FeatureExt) oldPlayer).getPower());
		((FeatureExt) newPlayer).growCan(((FeatureExt) oldPlayer).getGrow());
		((FeatureExt) newPlayer).jumpCan(((FeatureExt) oldPlayer).getJump());
		((FeatureExt) newPlayer).setRun(((FeatureExt) oldPlayer).getRun());
		((FeatureExt) newPlayer).setWalk(((FeatureExt) oldPlayer).getWalk());
		((FeatureExt) newPlayer).setSneak(((FeatureExt) oldPlayer).getSneak());
		((FeatureExt) newPlayer).setShoot(((FeatureExt) oldPlayer).getShoot());
		((FeatureExt) newPlayer).setShootChance(((FeatureExt) oldPlayer).getShootChance());
		((PlayerEntityExt) newPlayer).numberz(((PlayerEntityExt) oldPlayer).getNumberz().get(0),((PlayerEntityExt) oldPlayer).getNumberz().get(1),((PlayerEntityExt) oldPlayer).getNumberz().get(2),((PlayerEntityExt) oldPlayer).getNumberz().get(3));
		((PlayerEntityExt) newPlayer).spurt(((PlayerEntityExt) oldPlayer).getSpurt());
		((PlayerEntityExt) newPlayer).type(((PlayerEntityExt) oldPlayer).getSpurtType());
		((CustomCarryOffsetSetter) newPlayer).setOffsetDistance(((CustomCarryOffsetSetter) oldPlayer).getOffsetDistance());
		((CustomCarryOffsetSetter) newPlayer).setRotationOffset(((CustomCarryOffsetSetter) oldPlayer).getRotationOffset());
		((CustomCarryOffsetSetter) newPlayer).setHeightOffset(((CustomCarryOffsetSetter) oldPlayer).getHeightOffset());
		((Events) newPlayer).setSiphon(((Events) oldPlayer).getSiphon());
		((Events) newPlayer).setKillSiphon(((Events) oldPlayer).getKillSiphon());
		((EventNumbers) newPlayer).siphonMultiplier(((EventNumbers) oldPlayer).getSiphonMultiplier());
		((EventNumbers) newPlayer).killSiphonAmount(((EventNumbers) oldPlayer).getKillSiphonMultiplier());
		((Events) newPlayer).setXpScale(((Events) oldPlayer).getXpScale());
		((Events) newPlayer).setXpLevelScale(((Events) oldPlayer).getXpLevelScale());
		((EventNumbers) newPlayer).xpMultiplier(((EventNumbers) oldPlayer).getXpMultiplier());
		((EventNumbers) newPlayer).xpLevelMultiplier(((EventNumbers) oldPlayer).getXpLevelMultiplier());
		((Events) newPlayer).setDamageScaling(((Events) oldPlayer).getDamageScaling());
		((EventNumbers) newPlayer).damageScaleMult(((EventNumbers) oldPlayer).getDamageScaleMult());
		((PlayerEntityExt) newPlayer).setItemArray(((PlayerEntityExt) oldPlayer).GetArray());
		((PlayerEntityExt) newPlayer).setValueArray(((PlayerEntityExt) oldPlayer).GetValueArray());
		((PlayerEntityExt) newPlayer).setExternalResizing(((PlayerEntityExt) oldPlayer).getExternalResizing());
		((PlayerEntityExt) newPlayer).setCrushEffect(((PlayerEntityExt) oldPlayer).getCrushEffect());
		((PlayerEntityExt) newPlayer).setSafeDestruct(((PlayerEntityExt) oldPlayer).getSafeDestruct());
		((PlayerEntityExt) newPlayer).setSecretSize(((PlayerEntityExt) oldPlayer).getSecretSize());
		((PlayerEntityExt) newPlayer).setCustomCarries(((PlayerEntityExt) oldPlayer).getCustomCarries());
	}



}
