package com.britevan.base;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

/**
 * Does for these modules what the host app does: gives the utils their context and starts ARouter
 * with the route groups of ARouter itself and of the modules the annotation processor ran on.
 */
public class BaseApplication extends Application {

    /** ARouter's own routes, then each module named by AROUTER_MODULE_NAME. */
    private static final String[] ROUTE_MODULES = {"arouterapi", "invitation"};

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // No build plugin registers the processor's route roots here, so they are added before
        // init; init then finds its own interceptor service among them.
        for (String module : ROUTE_MODULES) {
            addRoutes(module);
        }
        ARouter.init(this);
    }

    private static void addRoutes(String module) {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        try {
            ((IRouteRoot) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Root$$" + module)
                    .getConstructor().newInstance()).loadInto(groups);
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getConstructor().newInstance());
            }
        } catch (ClassNotFoundException e) {
            // The module has no routes compiled in.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
