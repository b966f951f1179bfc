// Stand-in for Minecraft 1.18.2 (entity/passive/TameableEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1429 { // entity/passive/TameableEntity
	private boolean tamedFlag;
	private boolean sittingFlag;
	private boolean inSittingPoseFlag;
	private UUID ownerUuid;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6181() { return tamedFlag; } // isTamed
	public void method_6173(boolean arg0) { this.tamedFlag = arg0; } // setTamed
	public boolean method_24345() { return sittingFlag; } // isSitting
	public void method_24346(boolean arg0) { this.sittingFlag = arg0; } // setSitting
	public boolean method_6172() { return inSittingPoseFlag; } // isInSittingPose
	public void method_6179(boolean arg0) { this.inSittingPoseFlag = arg0; } // setInSittingPose
	public UUID method_6139() { return ownerUuid; } // getOwnerUuid
	public void method_6174(UUID arg0) { this.ownerUuid = arg0; } // setOwnerUuid

	public void method_6170(class_1657 arg0) { // setOwner
		this.method_6173(true);
		this.method_6174(arg0.method_5667());
	}

	public class_1309 method_6177() { // getOwner
		if (ownerUuid == null || this.field_6002 == null) {
			return null;
		}
		return this.field_6002.method_18470(ownerUuid);
	}

	public boolean method_6171(class_1309 arg0) { return arg0 != null && arg0 == this.method_6177(); } // isOwner

	@Override
	public void method_5652(class_2487 arg0) { // writeCustomDataToNbt
		super.method_5652(arg0);
		if (ownerUuid != null) {
			arg0.method_25927("Owner", ownerUuid);
		}
		arg0.method_10556("Sitting", sittingFlag);
	}

	@Override
	public void method_5749(class_2487 arg0) { // readCustomDataFromNbt
		super.method_5749(arg0);
		if (arg0.method_10545("Owner")) {
			this.ownerUuid = arg0.method_25926("Owner");
			this.tamedFlag = true;
		}
		this.sittingFlag = arg0.method_10577("Sitting");
	}
}
