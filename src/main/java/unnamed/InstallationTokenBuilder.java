/*
 * Mutable holder of installation token fields that builds an InstallationToken2, or reports which
 * required properties are unset.
 */
package unnamed;

public final class InstallationTokenBuilder {
  public byte initBits;
  public String fid;
  public int registrationStatus;
  public String installationId;
  public String authToken;
  public long expiresInSecs;
  public long tokenCreationEpochInSecs;
  public String refreshToken;

  public final InstallationToken2 build() {
    // initBits bit 1 marks expiresInSecs and bit 2 marks tokenCreationEpochInSecs, as the messages
    // below show, so 3 means both are set; a registrationStatus of 0 counts as unset.
    if (this.initBits == 3 && registrationStatus != 0) {
      return new InstallationToken2(
          this.fid,
          this.registrationStatus,
          this.installationId,
          this.authToken,
          this.expiresInSecs,
          this.tokenCreationEpochInSecs,
          this.refreshToken);
    }
    // Names each missing property; for example, initBits 1 with a status set gives "
    // tokenCreationEpochInSecs".
    StringBuilder sb = new StringBuilder();
    if (this.registrationStatus == 0) {
      sb.append(" registrationStatus");
    }
    if ((this.initBits & 1) == 0) {
      sb.append(" expiresInSecs");
    }
    if ((this.initBits & 2) == 0) {
      sb.append(" tokenCreationEpochInSecs");
    }
    Preconditions.report(HashUtils.joinDetails("Missing required properties:", sb));
    return null;
  }
}
