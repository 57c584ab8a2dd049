/*
 * Read-only bundle of object-storage credentials: key pair, session token, endpoint, bucket,
 * expiration time, region and host name.
 */
package app.info;

public class Credentials {

	private String accessKeyId;
	private String accessKeySecret;
	private String securityToken;
	private String endpoint;
	private String bucketName;
	private String expiration;
	/**
	 * Region and host name are the only fields with defaults; with no setters or constructor, the
	 * other fields stay null unless filled reflectively.
	 */
	private String region = "cn-shenzhen";
	private String hostName = "";

	public String getAccessKeyId() {
		return this.accessKeyId;
	}

	public String getAccessKeySecret() {
		return this.accessKeySecret;
	}

	public String getEndpoint() {
		return this.endpoint;
	}

	public String getBucketName() {
		return this.bucketName;
	}

	public String getRegion() {
		return this.region;
	}

	public String getSecurityToken() {
		return securityToken;
	}

	public String getExpiration() {
		return expiration;
	}

	public String getHostName() {
		return this.hostName;
	}

}
