/*
 * Registers each ApiModule provider method with Dagger's runtime graph, using one binding class
 * per method and a string key per binding. The key is a type name, and a qualifier annotation is
 * prefixed to it where one type has several bindings. The graph calls getBindings to add all
 * seventeen bindings. It then calls attach on each binding so the binding can look up what it
 * depends on by key, and finally calls get, which fetches those dependencies and passes them to
 * the matching ApiModule method. Gson feeds GsonConverter, HeaderInterceptor feeds OkHttpClient
 * and then Client, and Endpoint, Client and GsonConverter together feed RestAdapter and then
 * AppService.
 */
package com.evnolor.million_cups.modules;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evnolor.million_cups.data.AppService;
import com.evnolor.million_cups.data.HeaderInterceptor;
import com.evnolor.million_cups.utils.prefs.BooleanPreference;
import com.evnolor.million_cups.utils.prefs.IntPreference;
import com.evnolor.million_cups.utils.prefs.StringPreference;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit.Endpoint;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.converter.GsonConverter;

/**
 * A manifest of {@code @Provides} methods for {@link ApiModule}.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
    /**
     * ApiModule injects no types directly, does no static injection and includes no other modules,
     * so all three lists are empty and this adapter contributes only provider bindings.
     */
    private static final String[] INJECTS = {  };
    private static final Class<?>[] STATIC_INJECTIONS = {  };
    private static final Class<?>[] INCLUDES = {  };

    public ApiModule$$ModuleAdapter() {
        super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    /**
     * The graph calls this when no module instance is supplied, and it relies on ApiModule's
     * no-argument constructor.
     */
    @Override
    public ApiModule newModule() {
        return new ApiModule();
    }

    /**
     * Each key here must exactly match the key that binding passes to its own super constructor
     * and the key other bindings request in attach. For example, the RestAdapter binding requests
     * "retrofit.Endpoint", which is the first key registered here. A renamed type or qualifier
     * that is not updated in these strings breaks linking at runtime rather than at compile time.
     */
    @Override
    public void getBindings(BindingsGroup map, ApiModule module) {
        map.contributeProvidesBinding("retrofit.Endpoint", new ProvideEndpointProvidesAdapter(module));
        map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
        map.contributeProvidesBinding("retrofit.converter.GsonConverter", new ProvideGsonConverterProvidesAdapter(module));
        map.contributeProvidesBinding("okhttp3.OkHttpClient", new ProvideOkHttpClientProvidesAdapter(module));
        map.contributeProvidesBinding("retrofit.client.Client", new ProvideClientProvidesAdapter(module));
        map.contributeProvidesBinding("retrofit.RestAdapter", new ProvideRestAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("com.evnolor.million_cups.data.AppService", new ProvideAppServiceProvidesAdapter(module));
        // Five StringPreference bindings share one type, so only the qualifier before the slash
        // keeps their keys distinct; without it they would collide as duplicate bindings.
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.HeaderAccessToken()/com.evnolor.million_cups.utils.prefs.StringPreference", new ProvideAccessTokenPrefProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.HeaderTokenType()/com.evnolor.million_cups.utils.prefs.StringPreference", new ProvideTokenTypePrefProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.HeaderClient()/com.evnolor.million_cups.utils.prefs.StringPreference", new ProvideClientPrefProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.HeaderExpiry()/com.evnolor.million_cups.utils.prefs.StringPreference", new ProvideExpiryPrefProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.HeaderUid()/com.evnolor.million_cups.utils.prefs.StringPreference", new ProvideUidPrefProvidesAdapter(module));
        // The IntPreference and BooleanPreference bindings use the same qualifier-plus-type key
        // scheme, since three IntPreference and two BooleanPreference bindings also share a type.
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", new ProvideCommunityIdProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", new ProvideUserIdProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.EduSeen()/com.evnolor.million_cups.utils.prefs.BooleanPreference", new ProvideEduSeenProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.IsSocialLogin()/com.evnolor.million_cups.utils.prefs.BooleanPreference", new ProvideIsSocialLoginProvidesAdapter(module));
        map.contributeProvidesBinding("@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference", new ProvideNewNotificationsProvidesAdapter(module));
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideNewNotificationsProvidesAdapter extends ProvidesBinding<IntPreference>
            implements Provider<IntPreference> {
        /**
         * This is the module instance whose provider method get() calls; it is set once in the
         * constructor.
         */
        private final ApiModule module;
        /**
         * attach fills this in, and it stays null until then, so calling get() before attach
         * throws a NullPointerException.
         */
        private Binding<SharedPreferences> preferences;

        public ProvideNewNotificationsProvidesAdapter(ApiModule module) {
            super("@com.evnolor.million_cups.modules.names.NewNotifications()/com.evnolor.million_cups.utils.prefs.IntPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideNewNotifications");
            this.module = module;
            // Marks this as a library binding so the graph does not report it when nothing injects
            // it.
            setLibrary(true);
        }

        /**
         * Asks the linker for the SharedPreferences binding by key; this adapter registers no such
         * key, so another module in the graph has to supply it.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        /**
         * Reports SharedPreferences as the only dependency, so graph analysis sees the edge from
         * this binding to it.
         */
        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        /**
         * Resolves SharedPreferences and then calls provideNewNotifications; because the binding
         * is a singleton, the graph reuses the first result instead of building a new
         * IntPreference each time.
         */
        @Override
        public IntPreference get() {
            return module.provideNewNotifications(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideIsSocialLoginProvidesAdapter extends ProvidesBinding<BooleanPreference>
            implements Provider<BooleanPreference> {
        /**
         * This has the same shape as the NewNotifications binding, but the key carries the
         * IsSocialLogin qualifier and the result is a BooleanPreference.
         */
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideIsSocialLoginProvidesAdapter(ApiModule module) {
            // This key must equal the one getBindings registers for this class, or lookups for an
            // @IsSocialLogin BooleanPreference will not find it.
            super("@com.evnolor.million_cups.modules.names.IsSocialLogin()/com.evnolor.million_cups.utils.prefs.BooleanPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideIsSocialLogin");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The SharedPreferences key is shared by all ten preference bindings, so all of them
            // resolve to the same binding.
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public BooleanPreference get() {
            // Passes the resolved SharedPreferences to provideIsSocialLogin.
            return module.provideIsSocialLogin(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideEduSeenProvidesAdapter extends ProvidesBinding<BooleanPreference>
            implements Provider<BooleanPreference> {
        /**
         * Holds the module for provideEduSeen and the SharedPreferences binding that attach sets.
         */
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideEduSeenProvidesAdapter(ApiModule module) {
            // The key pairs the EduSeen qualifier with BooleanPreference, which separates it from
            // the IsSocialLogin binding of the same type.
            super("@com.evnolor.million_cups.modules.names.EduSeen()/com.evnolor.million_cups.utils.prefs.BooleanPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideEduSeen");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public BooleanPreference get() {
            // Passes the resolved SharedPreferences to provideEduSeen.
            return module.provideEduSeen(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideUserIdProvidesAdapter extends ProvidesBinding<IntPreference>
            implements Provider<IntPreference> {
        /**
         * Holds the module for provideUserId and the SharedPreferences binding that attach sets.
         */
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideUserIdProvidesAdapter(ApiModule module) {
            // The UserId qualifier separates this IntPreference key from the CommunityId and
            // NewNotifications keys.
            super("@com.evnolor.million_cups.modules.names.UserId()/com.evnolor.million_cups.utils.prefs.IntPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideUserId");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public IntPreference get() {
            // Passes the resolved SharedPreferences to provideUserId.
            return module.provideUserId(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideCommunityIdProvidesAdapter extends ProvidesBinding<IntPreference>
            implements Provider<IntPreference> {
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideCommunityIdProvidesAdapter(ApiModule module) {
            // The key pairs the CommunityId qualifier with IntPreference and must match the string
            // used in getBindings.
            super("@com.evnolor.million_cups.modules.names.CommunityId()/com.evnolor.million_cups.utils.prefs.IntPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideCommunityId");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public IntPreference get() {
            // Passes the resolved SharedPreferences to provideCommunityId.
            return module.provideCommunityId(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideUidPrefProvidesAdapter extends ProvidesBinding<StringPreference>
            implements Provider<StringPreference> {
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideUidPrefProvidesAdapter(ApiModule module) {
            // This key, the HeaderUid qualifier plus StringPreference, is one of five
            // StringPreference keys that differ only in the qualifier.
            super("@com.evnolor.million_cups.modules.names.HeaderUid()/com.evnolor.million_cups.utils.prefs.StringPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideUidPref");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public StringPreference get() {
            // Passes the resolved SharedPreferences to provideUidPref.
            return module.provideUidPref(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideExpiryPrefProvidesAdapter extends ProvidesBinding<StringPreference>
            implements Provider<StringPreference> {
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideExpiryPrefProvidesAdapter(ApiModule module) {
            // The key pairs the HeaderExpiry qualifier with StringPreference.
            super("@com.evnolor.million_cups.modules.names.HeaderExpiry()/com.evnolor.million_cups.utils.prefs.StringPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideExpiryPref");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public StringPreference get() {
            // Passes the resolved SharedPreferences to provideExpiryPref.
            return module.provideExpiryPref(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideClientPrefProvidesAdapter extends ProvidesBinding<StringPreference>
            implements Provider<StringPreference> {
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideClientPrefProvidesAdapter(ApiModule module) {
            // The key pairs the HeaderClient qualifier with StringPreference; it is unrelated to
            // the "retrofit.client.Client" binding despite the similar name.
            super("@com.evnolor.million_cups.modules.names.HeaderClient()/com.evnolor.million_cups.utils.prefs.StringPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideClientPref");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public StringPreference get() {
            // Passes the resolved SharedPreferences to provideClientPref.
            return module.provideClientPref(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideTokenTypePrefProvidesAdapter extends ProvidesBinding<StringPreference>
            implements Provider<StringPreference> {
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideTokenTypePrefProvidesAdapter(ApiModule module) {
            // The key pairs the HeaderTokenType qualifier with StringPreference.
            super("@com.evnolor.million_cups.modules.names.HeaderTokenType()/com.evnolor.million_cups.utils.prefs.StringPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideTokenTypePref");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public StringPreference get() {
            // Passes the resolved SharedPreferences to provideTokenTypePref.
            return module.provideTokenTypePref(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideAccessTokenPrefProvidesAdapter extends ProvidesBinding<StringPreference>
            implements Provider<StringPreference> {
        private final ApiModule module;
        private Binding<SharedPreferences> preferences;

        public ProvideAccessTokenPrefProvidesAdapter(ApiModule module) {
            // The key pairs the HeaderAccessToken qualifier with StringPreference.
            super("@com.evnolor.million_cups.modules.names.HeaderAccessToken()/com.evnolor.million_cups.utils.prefs.StringPreference", true, "com.evnolor.million_cups.modules.ApiModule", "provideAccessTokenPref");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(preferences);
        }

        @Override
        public StringPreference get() {
            // Passes the resolved SharedPreferences to provideAccessTokenPref.
            return module.provideAccessTokenPref(preferences.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideAppServiceProvidesAdapter extends ProvidesBinding<AppService>
            implements Provider<AppService> {
        private final ApiModule module;
        /**
         * AppService depends only on RestAdapter, but resolving it first builds the whole HTTP
         * chain behind RestAdapter.
         */
        private Binding<RestAdapter> restAdapter;

        public ProvideAppServiceProvidesAdapter(ApiModule module) {
            super("com.evnolor.million_cups.data.AppService", true, "com.evnolor.million_cups.modules.ApiModule", "provideAppService");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // "retrofit.RestAdapter" must match the key that the RestAdapter binding passes to its
            // super constructor.
            restAdapter = (Binding<RestAdapter>) linker.requestBinding("retrofit.RestAdapter", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(restAdapter);
        }

        @Override
        public AppService get() {
            // Gets the RestAdapter, which is built once because it is a singleton, and lets
            // provideAppService create the service from it.
            return module.provideAppService(restAdapter.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideRestAdapterProvidesAdapter extends ProvidesBinding<RestAdapter>
            implements Provider<RestAdapter> {
        private final ApiModule module;
        /**
         * These three fields hold the inputs to provideRestAdapter, and attach fills them.
         */
        private Binding<Endpoint> endpoint;
        private Binding<Client> client;
        private Binding<GsonConverter> gsonConverter;

        public ProvideRestAdapterProvidesAdapter(ApiModule module) {
            super("retrofit.RestAdapter", true, "com.evnolor.million_cups.modules.ApiModule", "provideRestAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Each of the three keys requested here is registered in getBindings, so ApiModule
            // satisfies all of RestAdapter's dependencies itself.
            endpoint = (Binding<Endpoint>) linker.requestBinding("retrofit.Endpoint", ApiModule.class, getClass().getClassLoader());
            client = (Binding<Client>) linker.requestBinding("retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
            gsonConverter = (Binding<GsonConverter>) linker.requestBinding("retrofit.converter.GsonConverter", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // All three dependencies are reported so graph analysis sees every edge out of this
            // binding.
            getBindings.add(endpoint);
            getBindings.add(client);
            getBindings.add(gsonConverter);
        }

        @Override
        public RestAdapter get() {
            // Java evaluates the arguments left to right, so the endpoint is resolved first, then
            // the client, then the converter, in the order provideRestAdapter declares them.
            return module.provideRestAdapter(endpoint.get(), client.get(), gsonConverter.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client>
            implements Provider<Client> {
        private final ApiModule module;
        /**
         * This field holds the OkHttpClient binding, which is the input; the Retrofit Client is
         * the output of get().
         */
        private Binding<OkHttpClient> client;

        public ProvideClientProvidesAdapter(ApiModule module) {
            super("retrofit.client.Client", true, "com.evnolor.million_cups.modules.ApiModule", "provideClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // Requests the key that ProvideOkHttpClientProvidesAdapter registers.
            client = (Binding<OkHttpClient>) linker.requestBinding("okhttp3.OkHttpClient", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(client);
        }

        @Override
        public Client get() {
            // Resolves the OkHttpClient, which is a singleton, and has provideClient wrap it.
            return module.provideClient(client.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideOkHttpClientProvidesAdapter extends ProvidesBinding<OkHttpClient>
            implements Provider<OkHttpClient> {
        private final ApiModule module;
        /**
         * Holds the HeaderInterceptor binding; ApiModule has no provider for this type, so it must
         * be bound elsewhere in the graph.
         */
        private Binding<HeaderInterceptor> headerInterceptor;

        public ProvideOkHttpClientProvidesAdapter(ApiModule module) {
            super("okhttp3.OkHttpClient", true, "com.evnolor.million_cups.modules.ApiModule", "provideOkHttpClient");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // This is the only request in the HTTP chain whose key no binding in this adapter
            // satisfies.
            headerInterceptor = (Binding<HeaderInterceptor>) linker.requestBinding("com.evnolor.million_cups.data.HeaderInterceptor", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(headerInterceptor);
        }

        @Override
        public OkHttpClient get() {
            // Passes the resolved interceptor to provideOkHttpClient.
            return module.provideOkHttpClient(headerInterceptor.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideGsonConverterProvidesAdapter extends ProvidesBinding<GsonConverter>
            implements Provider<GsonConverter> {
        private final ApiModule module;
        /**
         * Holds the Gson binding that ProvideGsonProvidesAdapter registers under
         * "com.google.gson.Gson".
         */
        private Binding<Gson> gson;

        public ProvideGsonConverterProvidesAdapter(ApiModule module) {
            super("retrofit.converter.GsonConverter", true, "com.evnolor.million_cups.modules.ApiModule", "provideGsonConverter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void attach(Linker linker) {
            // The key must match the Gson binding's key exactly, or the converter cannot link.
            gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(gson);
        }

        @Override
        public GsonConverter get() {
            // Resolves Gson, which is shared as a singleton, and has provideGsonConverter wrap it.
            return module.provideGsonConverter(gson.get());
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson>
            implements Provider<Gson> {
        private final ApiModule module;

        public ProvideGsonProvidesAdapter(ApiModule module) {
            // Gson has no dependencies, so this class does not override attach or getDependencies.
            super("com.google.gson.Gson", true, "com.evnolor.million_cups.modules.ApiModule", "provideGson");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Gson get() {
            // Calls provideGson directly because provideGson takes no arguments.
            return module.provideGson();
        }
    }

    /**
     * A {@code @Provides} method's binding from {@link ApiModule}.
     */
    public static final class ProvideEndpointProvidesAdapter extends ProvidesBinding<Endpoint>
            implements Provider<Endpoint> {
        private final ApiModule module;

        public ProvideEndpointProvidesAdapter(ApiModule module) {
            // Like Gson, Endpoint has no dependencies, so only get() is overridden.
            super("retrofit.Endpoint", true, "com.evnolor.million_cups.modules.ApiModule", "provideEndpoint");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public Endpoint get() {
            // provideEndpoint reads the api.url system property, and because this binding is a
            // singleton that read happens once per graph.
            return module.provideEndpoint();
        }
    }
}
