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

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin{

	@Inject(at = @At("HEAD"), method = "copyFrom")
	private void onCopyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo info) {
		class_1657 newPlayer = (class_3222) (Object) this;
		class_1657 thisPlayer = oldPlayer;
		((FeatureExt) newPlayer).can(((FeatureExt) thisPlayer).getcan());
		((FeatureExt) newPlayer).percent(((FeatureExt) thisPlayer).getPercent());
		((FeatureExt) newPlayer).power(((FeatureExt) thisPlayer).getPower());
		((FeatureExt) newPlayer).growCan(((FeatureExt) thisPlayer).getGrow());
		((FeatureExt) newPlayer).jumpCan(((FeatureExt) thisPlayer).getJump());
		((FeatureExt) newPlayer).setRun(((FeatureExt) thisPlayer).getRun());
		((FeatureExt) newPlayer).setWalk(((FeatureExt) thisPlayer).getWalk());
		((FeatureExt) newPlayer).setSneak(((FeatureExt) thisPlayer).getSneak());
		((FeatureExt) newPlayer).setShoot(((FeatureExt) thisPlayer).getShoot());
		((FeatureExt) newPlayer).setShootChance(((FeatureExt) thisPlayer).getShootChance());
		((PlayerEntityExt) newPlayer).numberz(((PlayerEntityExt) thisPlayer).getNumberz().get(0),((PlayerEntityExt) thisPlayer).getNumberz().get(1),((PlayerEntityExt) thisPlayer).getNumberz().get(2),((PlayerEntityExt) thisPlayer).getNumberz().get(3));
		((PlayerEntityExt) newPlayer).spurt(((PlayerEntityExt) thisPlayer).getSpurt());
		((PlayerEntityExt) newPlayer).type(((PlayerEntityExt) thisPlayer).getSpurtType());
		((CustomCarryOffsetSetter) newPlayer).setOffsetDistance(((CustomCarryOffsetSetter) thisPlayer).getOffsetDistance());
		((CustomCarryOffsetSetter) newPlayer).setRotationOffset(((CustomCarryOffsetSetter) thisPlayer).getRotationOffset());
		((CustomCarryOffsetSetter) newPlayer).setHeightOffset(((CustomCarryOffsetSetter) thisPlayer).getHeightOffset());
		((Events) newPlayer).setSiphon(((Events) thisPlayer).getSiphon());
		((Events) newPlayer).setKillSiphon(((Events) thisPlayer).getKillSiphon());
		((EventNumbers) newPlayer).siphonMultiplier(((EventNumbers) thisPlayer).getSiphonMultiplier());
		((EventNumbers) newPlayer).killSiphonAmount(((EventNumbers) thisPlayer).getKillSiphonMultiplier());
		((Events) newPlayer).setXpScale(((Events) thisPlayer).getXpScale());
		((Events) newPlayer).setXpLevelScale(((Events) thisPlayer).getXpLevelScale());
		((EventNumbers) newPlayer).xpMultiplier(((EventNumbers) thisPlayer).getXpMultiplier());
		((EventNumbers) newPlayer).xpLevelMultiplier(((EventNumbers) thisPlayer).getXpLevelMultiplier());
		((Events) newPlayer).setDamageScaling(((Events) thisPlayer).getDamageScaling());
		((EventNumbers) newPlayer).damageScaleMult(((EventNumbers) thisPlayer).getDamageScaleMult());
		((PlayerEntityExt) newPlayer).setItemArray(((PlayerEntityExt) thisPlayer).GetArray());
		((PlayerEntityExt) newPlayer).setValueArray(((PlayerEntityExt) thisPlayer).GetValueArray());
		((PlayerEntityExt) newPlayer).setExternalResizing(((PlayerEntityExt) thisPlayer).getExternalResizing());
		((PlayerEntityExt) newPlayer).setCrushEffect(((PlayerEntityExt) thisPlayer).getCrushEffect());
		((PlayerEntityExt) newPlayer).setSafeDestruct(((PlayerEntityExt) thisPlayer).getSafeDestruct());
		((PlayerEntityExt) newPlayer).setSecretSize(((PlayerEntityExt) thisPlayer).getSecretSize());
		((PlayerEntityExt) newPlayer).setCustomCarries(((PlayerEntityExt) thisPlayer).getCustomCarries());
	}



}
