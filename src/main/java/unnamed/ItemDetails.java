/*
 * Message type carrying a title, subtitle, url, kind code and enabled flag, with one shared
 * default instance. The static block builds that default and registers it with ma7 under this
 * class. Presence of optional fields is tracked by bits of bitField0, while s answers the base
 * class's numbered requests with schema data, new instances, a builder or the default.
 */
package unnamed;

public final class ItemDetails
	extends ma7 {
	private String title;
	private String subtitle;
	private String url;
	private int kind;
	/**
	 * Bit 0 marks title, bit 1 subtitle, bit 2 link, bit 3 expiry and bit 4 limit.
	 */
	private int bitField0;
	private boolean enabled;
	private static final ItemDetails DEFAULT_INSTANCE;

	public static ItemDetails getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public final boolean hasLimit() {
		return (this.bitField0 & 1 << 4) != 0;
	}

	public final String getUrl() {
		return this.url;
	}

	public final int getKind() {
		int it = this.kind;
		// Stored codes 0 through 4 map to 1 through 5; any other code yields 0 and is then changed
		// to 1, so a stored 7 reads the same as a stored 0.
		int result = it != 0 ? (it != 1 ? (it != 2 ? (it != 3 ? (it != 4 ? 0 : 5) : 4) : 3) : 2) : 1;
		if (result == 0) {
			result = 1;
		}
		return result;
	}

	@Override
	public final Object s(int v) {
		// Switches on v minus 1, so v of 3 reaches case 2; values not listed return null.
		switch (v - 1) {
		case 2:
			Object[] fieldInfo = new Object[] { "", "", h97.c, "", "", "", "" };
			return new sb7(DEFAULT_INSTANCE, "", fieldInfo);
		case 3:
			return new ItemDetails();
		case 4:
			return new xn7(DEFAULT_INSTANCE);
		case 5:
			return DEFAULT_INSTANCE;
		case 6:
			return ma7.m(ItemDetails.class);
		default:
			return null;
		}
	}

	public final boolean hasTitle() {
		return (this.bitField0 & 1) != 0;
	}

	public final boolean hasSubtitle() {
		return (this.bitField0 & 1 << 1) != 0;
	}

	public final boolean isEnabled() {
		return this.enabled;
	}

	public final boolean hasLink() {
		return (this.bitField0 & 1 << 2) != 0;
	}

	public final String getTitle() {
		return this.title;
	}

	public final boolean hasExpiry() {
		return (this.bitField0 & 1 << 3) != 0;
	}

	public final String getSubtitle() {
		return this.subtitle;
	}

	static {
		ItemDetails it = new ItemDetails();
		DEFAULT_INSTANCE = it;
		ma7.o(ItemDetails.class, it);
	}

	public ItemDetails() {
		super();
		// Strings start empty rather than null, so the getters never return null for a fresh
		// instance.
		this.title = "";
		this.subtitle = "";
		this.url = "";
	}
}
