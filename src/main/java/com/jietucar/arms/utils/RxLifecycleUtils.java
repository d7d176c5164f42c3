package com.jietucar.arms.utils;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.jietucar.arms.mvp.IView;

import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Binds streams to the lifecycle of a view.
 */
public final class RxLifecycleUtils {
    /**
     * One destroy signal per lifecycle, fired by an observer when it reaches ON_DESTROY.
     */
    private static final Map<Lifecycle, Observable<Lifecycle.Event>> DESTROY_SIGNALS = new WeakHashMap<>();

    private RxLifecycleUtils() {
    }

    /**
     * Ends the stream (upstream disposed, no further events) when the view's lifecycle reaches
     * ON_DESTROY, which is before BaseActivity/BaseFragment destroy the presenter. A view that
     * is no LifecycleOwner is not bound.
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(IView view) {
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Observable<Lifecycle.Event> destroy = destroySignal(((LifecycleOwner) view).getLifecycle());
        return upstream -> upstream.takeUntil(destroy);
    }

    private static synchronized Observable<Lifecycle.Event> destroySignal(Lifecycle lifecycle) {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return Observable.just(Lifecycle.Event.ON_DESTROY);
        }
        Observable<Lifecycle.Event> signal = DESTROY_SIGNALS.get(lifecycle);
        if (signal == null) {
            // A BehaviorSubject replays ON_DESTROY to streams subscribed after it fired.
            BehaviorSubject<Lifecycle.Event> subject = BehaviorSubject.create();
            lifecycle.addObserver(new GenericLifecycleObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        synchronized (RxLifecycleUtils.class) {
                            DESTROY_SIGNALS.remove(source.getLifecycle());
                        }
                        subject.onNext(event);
                    }
                }
            });
            signal = subject;
            DESTROY_SIGNALS.put(lifecycle, signal);
        }
        return signal;
    }
}
