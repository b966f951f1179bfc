// Stand-in for Minecraft 1.18.2 (entity/passive/TameableEntity): a plain class that keeps state, no game logic.
package net.minecraft;

import java.util.UUID;

public class class_1321 extends class_1429 { // entity/passive/TameableEntity
	private boolean tamedFlag;
	private boolean sittingFlag;
	private UUID ownerUuid;

	protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
		super(type, world);
	}

	public boolean method_6181() { return tamedFlag; } // isTamed
	public boolean method_24345() { return sittingFlag; } // isSitting
	public void method_24346(boolean arg0) { this.sittingFlag = arg0; } // setSitting

	public class_1309 method_6177() { // getOwner
		if (ownerUuid == null || this.field_6002 == null) {
			return null;
		}
		return this.field_6002.method_18470(ownerUuid);
	}

	public boolean method_6171(class_1309 arg0) { return arg0 != null && arg0 == this.method_6177(); } // isOwner
}
