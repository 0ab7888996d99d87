/*
 * Collects values in six untyped Object slots and turns them into one of several results,
 * depending on which setters and build method a caller uses: a mailto SENDTO intent, an
 * android-scheme file URI, an Execution, EciesParameters, a signupNewUser request or a chained
 * recaptcha-config Task. Each slot means something different per use, so the setters and the
 * consumer must agree. For example, sendEmail casts three slots to LinkedHashSet while buildUri
 * casts them to String and Account. A slot filled for another use fails with ClassCastException
 * when it is cast.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * As a StatusListener, onSessionEvent and onMessage read the slots filled by the other methods, so
 * those slots must hold the expected types before either callback runs.
 */
public final class RequestBuilder2 implements StatusListener {
    public RequestBuilder2() {}

    public RequestBuilder2(int i) {}

    /**
     * Slot meaning depends on the path in use: in the mail path these are the to/cc/bcc sets,
     * subject and body; in the URI path toAddresses is the app id, ccAddresses the version,
     * bccAddresses the Account, subject the filename and body the transformation source.
     */
    public Object toAddresses;
    public Object ccAddresses;
    public Object subject;
    public Object body;
    public Object bccAddresses;

    public Object context;

    /**
     * Type 0x8 prepares the buildUri path: app id "files", version "common", the default account,
     * an empty filename, a list builder as transformation source, and the package name as URI
     * authority. Any other value prepares sendEmail with three empty insertion-ordered sets, so
     * duplicate addresses collapse and the output order matches the insertion order.
     */
    public RequestBuilder2(Context context, byte type) {
        switch (type) {
            case 0x8:
                toAddresses = "files";
                ccAddresses = "common";
                bccAddresses = ModuleConstants.DEFAULT_ACCOUNT;
                subject = "";
                body = ImmutableList.newBuilder();
                this.context = context.getPackageName();
                break;
            default:
                this.context = context;
                toAddresses = new LinkedHashSet();
                ccAddresses = new LinkedHashSet();
                bccAddresses = new LinkedHashSet();
                break;
        }
    }

    /**
     * Strips only one leading slash, so "/a/b" becomes "a/b" but "//x" becomes "/x"; the result is
     * the filename segment that buildUri appends after its own "/".
     */
    public void setPath(String path) {
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        this.subject = path;
    }

    public void setSignal(SignalInfo signal) {
        this.subject = signal;
    }

    /**
     * Line breaks are reduced to a single LF form before being expanded to CRLF; collapsing CRLF
     * first keeps the lone-CR replacement from turning one CRLF into two breaks. For example,
     * "a\r\nb\rc" becomes "a\nb\nc" and then "a\r\nb\r\nc".
     */
    public void setBody(String body) {
        body = NameUtils.replaceText(body, "\r\n", "\n");
        body = body.replace('\r', '\n');
        this.body = NameUtils.replaceText(body, "\n", "\r\n");
    }

    public void setMetadata(ExceptionInfo exceptionInfo) {
        this.toAddresses = exceptionInfo;
    }

    /**
     * A subject containing CR or LF is reported through logIllegalArgument and is not stored,
     * which keeps a header-like value to a single line.
     */
    public void setSubject(String subject) {
        boolean hasCarriageReturn = StringUtils.findChar(subject, '\r', 0, 6) != -1;
        boolean hasLineFeed = StringUtils.findChar(subject, '\n', 0, 6) != -1;
        if (!hasCarriageReturn && !hasLineFeed) {
            this.subject = subject;
            return;
        }
        Logger2.logIllegalArgument("Argument must not contain line breaks");
    }

    public void setItems(List items) {
        this.context = items;
    }

    public void sendEmail() {
        StringBuilder uriBuilder = new StringBuilder(1024);
        uriBuilder.append("mailto:");
        appendAddresses(uriBuilder, (LinkedHashSet) toAddresses);

        boolean separatorAdded = appendListParam(uriBuilder, "cc", (LinkedHashSet) ccAddresses, false);
        separatorAdded = appendListParam(uriBuilder, "bcc", (LinkedHashSet) bccAddresses, separatorAdded);
        separatorAdded = appendParam(uriBuilder, "subject", (String) this.subject, separatorAdded);
        appendParam(uriBuilder, "body", (String) this.body, separatorAdded);

        Uri uri = Uri.parse(uriBuilder.toString());
        Intent intent = new Intent("android.intent.action.SENDTO", uri);
        // When no app handles SENDTO, the ActivityNotFoundException is swallowed and the call
        // silently does nothing.
        try {
            if (context instanceof Activity) {
                ((Context) context).startActivity(intent);
            } else {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, because no existing task is available to host it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) context).startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // Nothing to do
        }
    }

    /**
     * Each address is split at its '@', and the local part and domain are encoded separately so
     * the '@' stays literal. A comma is written after every entry except the last, found by
     * comparing the running index with size - 1.
     */
    public static void appendAddresses(StringBuilder uriBuilder, LinkedHashSet<String> addresses) {
        if (!addresses.isEmpty()) {
            int index = 0;
            for (String to : addresses) {
                int atIndex = StringUtils.indexOfChar(to, '@', 0, 6);
                String accountName = to.substring(0, atIndex);
                String domain = to.substring(atIndex + 1);
                uriBuilder.append(Uri.encode(accountName) + "@" + Uri.encode(domain));
                if (index < addresses.size() - 1) {
                    uriBuilder.append(',');
                }
                ++index;
            }
        }
    }

    /**
     * A null value writes nothing and passes the incoming flag through unchanged; otherwise the
     * method returns true so the next parameter starts with '&'.
     */
    public static boolean appendParam(StringBuilder uriBuilder, String parameterName, String parameterValue,
                                      boolean separatorAdded) {
        if (parameterValue == null) return separatorAdded;
        uriBuilder.append(separatorAdded ? '&' : '?');
        uriBuilder.append(parameterName);
        uriBuilder.append('=');
        uriBuilder.append(Uri.encode(parameterValue));
        return true;
    }

    /**
     * An empty set is skipped like a null value; otherwise the addresses are written
     * comma-separated after "name=".
     */
    public static boolean appendListParam(StringBuilder uriBuilder, String parameterName,
                                          LinkedHashSet<String> param, boolean separatorAdded) {
        if (param.isEmpty()) return separatorAdded;
        uriBuilder.append(separatorAdded ? '&' : '?');
        uriBuilder.append(parameterName);
        uriBuilder.append('=');
        appendAddresses(uriBuilder, param);
        return true;
    }

    public Uri buildUri() {
        String appId = (String) toAddresses;
        String version = (String) ccAddresses;
        Account account = (Account) bccAddresses;
        String filename = (String) this.subject;

        String accountIdentifier = getAccountIdentifier(account);
        StringBuilder pathBuilder = new StringBuilder("/"
                .length()
                + appId.length()
                + "/".length()
                + version.length()
                + "/".length()
                + accountIdentifier.length()
                + "/".length()
                + filename.length());
        pathBuilder.append("/").append(appId).append("/").append(version);
        pathBuilder.append("/").append(accountIdentifier).append("/").append(filename);

        ImmutableObjectArray3 transformations = ((DeferredCall2) this.body).executeCall();
        String encodedFragment;
        // An empty transformation list leaves the fragment null, so the URI has no '#'; otherwise
        // the entries are joined with '+' behind "transform=" and passed as an already-encoded
        // fragment.
        if (transformations.isEmpty()) {
            encodedFragment = null;
        } else {
            KeyPrefixInfo joiner = new KeyPrefixInfo("+");
            Iterator iterator = transformations.iterator();
            StringBuilder fragmentBuilder = new StringBuilder();
            joiner.appendTo(fragmentBuilder, iterator);
            encodedFragment = "transform=".concat(fragmentBuilder.toString());
        }

        return new Uri.Builder()
                .scheme("android")
                .authority((String) this.context)
                .path(pathBuilder.toString())
                .encodedFragment(encodedFragment)
                .build();
    }

    /**
     * A '/' would split the account path segment, and a ':' in the type would make the type:name
     * boundary ambiguous, so these characters are rejected. The shared account maps to "shared";
     * any other account maps to, for example, "com.x:alice".
     */
    private static String getAccountIdentifier(Account account) {
        ArgumentChecks.checkArgument(
                account.type.indexOf(':') == -1, "Account type contains ':'.");
        ArgumentChecks.checkArgument(
                account.type.indexOf('/') == -1, "Account type contains '/'.");
        ArgumentChecks.checkArgument(account.name.indexOf('/') == -1, "Account name contains '/'.");

        if (SharedAccount.SHARED_ACCOUNT.equals(account)) {
            return "shared";
        }
        return account.type + ":" + account.name;
    }

    public void setKey(ProfilingManagerInfo serializedAeadKeyInfo) {
        bccAddresses = serializedAeadKeyInfo;
    }

    /**
     * The signal (subject) and binaries (body) are required, and each missing one is named, so
     * both missing yields " signal binaries". After the error is logged, null is returned; the
     * other four slots are passed through even if null.
     */
    public Execution build2() {
        if (subject == null || body == null) {
            StringBuilder msg = new StringBuilder();
            if (subject == null) {
                msg.append(" signal");
            }
            if (body == null) {
                msg.append(" binaries");
            }
            Logger2.logError(
                    StringConcat.concatBuilder("Missing required properties:", msg));
            return null;
        }
        return new Execution(
                (List) context,
                (BaseException) toAddresses,
                (ProcessInfoBase) ccAddresses,
                (EncodedObject) bccAddresses,
                (SignalInfo) subject,
                (List) body);
    }

    /**
     * Builds the signupNewUser request from the email in context, the password in toAddresses, the
     * tenant in ccAddresses, the captcha response in bccAddresses and the access token of the
     * incoming value, which must be a zzaia. The email and password must be non-null. The reply
     * goes to a KmlExporter wrapping the body's callbacks and the TaskDispatcher in subject.
     */
    @Override
    public void onSessionEvent(ChainableSetter chainableSetter) {
        zzaia signupNewUserRequest = (zzaia) chainableSetter;
        String email = (String) context;
        String password = (String) toAddresses;
        String tenantId = (String) ccAddresses;
        String captchaResponse = (String) bccAddresses;
        String idToken = signupNewUserRequest.accessToken;

        VerifyPasswordRequest createAuthUriRequest = new VerifyPasswordRequest();
        Preconditions3.checkNotNull(email);
        createAuthUriRequest.email = email;
        Preconditions3.checkNotNull(password);
        createAuthUriRequest.password = password;
        createAuthUriRequest.tenantId = tenantId;
        createAuthUriRequest.captchaResponse = captchaResponse;
        createAuthUriRequest.idToken = idToken;

        ConnectionCallbacksAdapter callbacks = (ConnectionCallbacksAdapter) this.body;

        AuthRpcConfig optionBuilder = (AuthRpcConfig) callbacks.delegate;
        TaskDispatcher healthTask = (TaskDispatcher) this.subject;

        KmlExporter onResult = new KmlExporter(callbacks, healthTask, this, (byte) 0x18, false);
        BaseEndpoint mapObjectBase = (AuthEndpoint) optionBuilder.accountService;
        String url = mapObjectBase.buildUrl("/signupNewUser", (String) optionBuilder.apiKey);

        CoroutineUtils.sendRequest(
                url,
                createAuthUriRequest,
                onResult,
                new IdTokenResponse(),
                (SocketConnection) mapObjectBase.connection);
    }

    /**
     * Parameters outside KNOWN_VARIANTS raise GeneralSecurityException and leave the slot
     * unchanged.
     */
    public void setDemParameters(BaseEntry demParameters) throws GeneralSecurityException {
        if (!EciesParameters.KNOWN_VARIANTS.contains(demParameters)) {
            throw new GeneralSecurityException(
                    StringConcat.concat(
                            "Invalid DEM parameters ",
                            String.valueOf(demParameters),
                            "; only AES128_GCM_RAW, AES256_GCM_RAW,"
                                    + " AES128_CTR_HMAC_SHA256_RAW, AES256_CTR_HMAC_SHA256_RAW"
                                    + " XCHACHA20_POLY1305_RAW and AES256_SIV_RAW are currently supported."));
        }
        bccAddresses = demParameters;
    }

    /**
     * The module must match the lowercase pattern in the message and must not be reserved; it is
     * stored as the version segment that buildUri reads.
     */
    public void setModule(String module) {
        ArgumentChecks.checkArgument(
                ModuleConstants.MODULE_PATTERN.matcher(module).matches(),
                "Module must match [a-z]+(_[a-z]+)*: %s",
                module);
        ArgumentChecks.checkArgument(
                !ModuleConstants.RESERVED_MODULES.contains(module),
                "Module name is reserved and cannot be used: %s",
                module);

        ccAddresses = module;
    }

    /**
     * The lookup synchronizes on the object in context, so that slot must be non-null, and code
     * filling the map must lock the same object.
     */
    public Task getCachedTask(String tenantId) {
        synchronized (context) {
            HashMap<String, Task> cache =
                    (HashMap<String, Task>) toAddresses;
            return cache.get(tenantId);
        }
    }

    public void setHashType(ProcessInfoBase hashType) {
        this.ccAddresses = hashType;
    }

    /**
     * A null or empty tenant becomes "*". forceRefresh is unboxed, so it must be non-null.
     */
    public Task fetchTask(String tenantId, Boolean forceRefresh, RecaptchaAction recaptchaAction) {
        if (tenantId == null || tenantId.isEmpty()) {
            tenantId = "*";
        }
        Task task = getCachedTask(tenantId);

        // A cached task is reused unless a refresh is forced. Otherwise a config request with the
        // API key runs, and its result continues into a TaskDispatcher bound to this tenant.
        if (forceRefresh || task == null) {
            if (tenantId.isEmpty()) {
                tenantId = "*";
            }
            if (forceRefresh || (task = getCachedTask(tenantId)) == null) {
                FirebaseAuth firebaseAuth = (FirebaseAuth) subject;
                Insets2 projectConfigManager =
                        firebaseAuth.apiClient;
                String apiKey =
                        firebaseAuth.apiKey;
                ApiKeyRequest request = new ApiKeyRequest(apiKey);
                Task res = projectConfigManager.request(request);
                TaskDispatcher getRecaptchaConfigCallBack =
                        new TaskDispatcher(
                                this, tenantId);
                task =
                        res.continueWithTask(getRecaptchaConfigCallBack);
            }
        }
        // Every returned task, cached or new, is chained through a CallbackDispatcher carrying the
        // requested recaptcha action.
        CallbackDispatcher injectRecaptchaFields =
                new CallbackDispatcher(this, recaptchaAction);
        return task.continueWithTask(injectRecaptchaFields);
    }

    /**
     * Null is reported through logNullError and does not overwrite an earlier value.
     */
    public void setBinaries(List binaries) {
        if (binaries != null) {
            this.body = binaries;
            return;
        }
        Logger2.logNullError("Null binaries");
    }

    /**
     * Checks run in a fixed order and the first failure wins. The point format must be set for
     * every curve except X25519 and must be absent for X25519, so X25519 with ccAddresses set
     * fails with "For Curve25519 point format must not be set".
     */
    public EciesParameters buildParams() {
        String errorMessage = null;
        if (context == null) {
            errorMessage = "Elliptic curve type is not set";
        } else if (toAddresses == null) {
            errorMessage = "Hash type is not set";
        } else if (bccAddresses == null) {
            errorMessage = "DEM parameters are not set";
        } else if (subject == null) {
            errorMessage = "Variant is not set";
        } else {
            if (context != EllipticCurveType.X25519) {
                if (ccAddresses == null) {
                    errorMessage = "Point format is not set";
                }
            } else {
                if (ccAddresses != null) {
                    errorMessage = "For Curve25519 point format must not be set";
                }
            }
        }
        if (errorMessage != null) {
            FirestoreErrorMapper.throwGeneralSecurity(errorMessage);
            return null;
        }
        return new EciesParameters((EllipticCurveType) context, (DigestAlgorithm2) toAddresses, (CompressionMode2) ccAddresses, (BaseEntry) bccAddresses, (PrefixTypeConstant) subject, (ByteString2) body);
    }

    /**
     * Converts the text message into a Status and reports it as a failure to the TaskDispatcher
     * held in subject.
     */
    @Override
    public void onMessage(String message) {
        Status status = Features.toStatus(message);
        ((TaskDispatcher) subject).onFailure2(status);
    }
}
