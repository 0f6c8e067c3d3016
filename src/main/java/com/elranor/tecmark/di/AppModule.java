/*
 * Builds the app's shared services: the image loader, the HTTP stack, the JSON mapper, the Room
 * database and one DAO per table. Dependencies form chains: the logging interceptor feeds the
 * OkHttpClient, and the client plus the customised Gson feed the Retrofit TecmarkService. Every
 * DAO is taken from the one TecmarkDb built here. All bindings except SharedPreferences are
 * @Singleton, so a component keeps one instance of each.
 */
package com.elranor.tecmark.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.elranor.tecmark.api.DateTimeAdapter;
import com.elranor.tecmark.api.TecmarkService;
import com.elranor.tecmark.db.DiscountDao;
import com.elranor.tecmark.db.OfferDao;
import com.elranor.tecmark.db.ProgramInfoDao;
import com.elranor.tecmark.db.PurchaseDao;
import com.elranor.tecmark.db.RegisteredProgramDao;
import com.elranor.tecmark.db.RewardDao;
import com.elranor.tecmark.db.StatisticDao;
import com.elranor.tecmark.db.StoreDao;
import com.elranor.tecmark.db.TecmarkDb;
import com.elranor.tecmark.db.UserDao;
import com.elranor.tecmark.util.FlavorEnvironment;
import com.elranor.tecmark.util.images.GlideImageLoader;
import com.elranor.tecmark.util.images.ImageLoader;

import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.joda.time.DateTime;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Including ViewModelModule pulls its bindings into any component that installs this module.
 */
@dagger.Module(includes = ViewModelModule.class)
class AppModule {

    @Singleton
    @Provides
    ImageLoader provideImageLoader() {
        return new GlideImageLoader();
    }

    @Singleton
    @Provides
    HttpLoggingInterceptor provideInterceptor() {
        // BASIC level logs only request lines and response codes, never headers or bodies.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Singleton
    @Provides
    Gson provideGson() {
        // Reads booleans sent as JSON booleans, numbers (non-zero is true) or the string "1".
        TypeAdapter<Boolean> booleanAsIntAdapter = new TypeAdapter<Boolean>() {
            @Override
            public void write(JsonWriter out, Boolean value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    out.value(value);
                }
            }

            @Override
            public Boolean read(JsonReader in) throws IOException {
                JsonToken peek = in.peek();
                switch (peek) {
                    case BOOLEAN:
                        return in.nextBoolean();
                    case NULL:
                        in.nextNull();
                        return null;
                    // For example 2 reads as true and 0 as false; a fractional value such as 0.5
                    // makes nextInt throw a NumberFormatException.
                    case NUMBER:
                        return in.nextInt() != 0;
                    // Only an exact "1" gives true; "true", "0", " 1" or any other string gives
                    // false.
                    case STRING:
                        return in.nextString().equalsIgnoreCase("1");
                    // Arrays and objects reach this branch and stop parsing with an exception.
                    default:
                        throw new IllegalStateException("Expected BOOLEAN or NUMBER but was " + peek);
                }
            }
        };
        return new GsonBuilder()
                .registerTypeAdapter(Boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(boolean.class, booleanAsIntAdapter)
                .registerTypeAdapter(DateTime.class, new DateTimeAdapter())
                .create();
    }


    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(15, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    @Singleton
    @Provides
    TecmarkService provideTecmarkService(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(FlavorEnvironment.ENV.getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build().create(TecmarkService.class);
    }

    @Provides
    SharedPreferences provideSharedPreferences(Application application) {
        return application.getSharedPreferences("tecmark", Context.MODE_PRIVATE);
    }

    @Singleton
    @Provides
    TecmarkDb provideDb(Application app) {
        return Room.databaseBuilder(app, TecmarkDb.class, "tecmark.db")
                .fallbackToDestructiveMigration()
                .addMigrations(TecmarkDb.getMigrations())
                .build();
    }

    @Singleton
    @Provides
    UserDao provideUserDao(TecmarkDb db) {
        return db.userDao();
    }

    @Singleton
    @Provides
    OfferDao provideOfferDao(TecmarkDb db) {
        return db.offerDao();
    }

    @Singleton
    @Provides
    PurchaseDao providePurchaseDao(TecmarkDb db) {
        return db.purchaseDao();
    }

    @Singleton
    @Provides
    RewardDao provideRewardDao(TecmarkDb db) {
        return db.rewardDao();
    }

    @Singleton
    @Provides
    ProgramInfoDao provideProgramInfoDao(TecmarkDb db) {
        return db.programInfoDao();
    }

    @Singleton
    @Provides
    DiscountDao provideDiscountDao(TecmarkDb db) {
        return db.discountDao();
    }

    @Singleton
    @Provides
    StatisticDao provideStatisticDao(TecmarkDb db) {
        return db.statisticDao();
    }

    @Singleton
    @Provides
    RegisteredProgramDao provideRegisteredProgramDao(TecmarkDb db) {
        return db.registeredProgramDao();
    }

    @Singleton
    @Provides
    StoreDao provideStoreDao(TecmarkDb db) {
        return db.storeDao();
    }
}
