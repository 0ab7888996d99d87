package unnamed;

import io.reactivex.subjects.BehaviorSubject;

/**
 * A stream of app events (ForegroundListener sends "ON_FOREGROUND"): hands on to an RxJava
 * BehaviorSubject, so a new subscriber first gets the latest event.
 */
public final class EventSubject {
    public final BehaviorSubject subject = BehaviorSubject.create();

    public final void onNext(Object event) {
        this.subject.onNext(event);
    }
}
