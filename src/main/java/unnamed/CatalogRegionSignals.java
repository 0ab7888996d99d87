/*
 * Holds three country strings as a value compared by content. The base value must be non-null,
 * because equals and hashCode call methods on it directly, while the other two may be null and add
 * 0 to the hash. copy builds a new instance, taking each field from the existing instance when its
 * bit in i is set and from the matching argument otherwise.
 */
package unnamed;

public final class CatalogRegionSignals {
	public final String baseCountry;
	public final String locationCountry;
	public final String geoIpCountry;

	public CatalogRegionSignals(String baseCountry, String locationCountry, String geoIpCountry) {
		this.baseCountry = baseCountry;
		this.locationCountry = locationCountry;
		this.geoIpCountry = geoIpCountry;
	}

	public static CatalogRegionSignals copy(
			CatalogRegionSignals it,
			String baseCountry,
			String locationCountry,
			String geoIpCountry,
			int i) {
		String _baseCountry;
		String _locationCountry;
		String _geoIpCountry;
		// Bit 1 keeps baseCountry, bit 2 locationCountry and bit 4 geoIpCountry; e.g. i = 5 keeps
		// base and geoIp from it and takes the locationCountry argument.
		if ((i & 1) != 0) {
			_baseCountry = it.baseCountry;
		} else {
			_baseCountry = baseCountry;
		}
		if ((i & 2) != 0) {
			_locationCountry = it.locationCountry;
		} else {
			_locationCountry = locationCountry;
		}
		if ((i & 4) != 0) {
			_geoIpCountry = it.geoIpCountry;
		} else {
			_geoIpCountry = geoIpCountry;
		}
		// Dereferences it, so a null instance fails even when i is 0 and no field of it was read.
		it.getClass();

		return new CatalogRegionSignals(_baseCountry, _locationCountry, _geoIpCountry);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CatalogRegionSignals)) {
			return false;
		}
		CatalogRegionSignals otherGeo = (CatalogRegionSignals) other;
		if (!this.baseCountry.equals(otherGeo.baseCountry)) {
			return false;
		}
		if (!Equality.areEqual(this.locationCountry, otherGeo.locationCountry)) {
			return false;
		}
		if (!Equality.areEqual(this.geoIpCountry, otherGeo.geoIpCountry)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Computes (base * 31 + location) * 31 + geoIp.
		int result = this.baseCountry.hashCode();
		result *= 31;
		String locationCountry = this.locationCountry;
		result += locationCountry == null ? 0 : locationCountry.hashCode();
		result *= 31;
		String geoIpCountry = this.geoIpCountry;
		result += geoIpCountry == null ? 0 : geoIpCountry.hashCode();
		return result;
	}

	@Override
	public final String toString() {
		return HashUtils.append(
				HashUtils.concat(
						"CatalogRegionSignals(baseCountry=",
						this.baseCountry,
						", locationCountry=",
						this.locationCountry,
						", geoIpCountry="),
				this.geoIpCountry,
				")");
	}
}
