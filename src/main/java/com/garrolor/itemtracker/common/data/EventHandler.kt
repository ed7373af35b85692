/*
 * Typed publish/subscribe built on GenericEvent. A Trigger owns a private Event and exposes only
 * its Observable, so other code can subscribe but only the Trigger's holder can fire or clear it.
 * Each trigger call wraps the value in a Binding that also carries the Event. Listeners use that
 * reference to detach themselves inside onTrigger. There are three listener kinds: detached after
 * the first call, kept, or detached when their callback asks.
 */
package com.garrolor.itemtracker.common.data

class EventHandler {

    //    ========================================== Binding ===========================================
    class Binding<TriggerValue, Returned>
    (
        val triggerValue: TriggerValue,
        val event: Event<TriggerValue, Returned>
    )
    //    ==========================================! Binding !==========================================

    //    ========================================= Observable =========================================
    class Observable<TriggerValue, Returned>(private val binding: Event<TriggerValue, Returned>) {
        //    ----------------------------------------- Once -----------------------------------------
        class ListenOnce<TriggerValue, Returned>
        (
            val funDone: (TriggerValue) -> Returned
        ) : Event.Listener<Binding<TriggerValue, Returned>, Returned> {
            override fun onTrigger(
                listener: GenericEvent.Listener<Binding<TriggerValue, Returned>, Returned>,
                data: Binding<TriggerValue, Returned>
            ): Returned {
                // Removal comes before funDone, so the listener is already off the event when
                // funDone runs, even if funDone throws.
                data.event.removeListener(listener)
                return funDone.invoke(data.triggerValue)
            }
        }

        //    -----------------------------------------! Once !-----------------------------------------
        //    ------------------------------------ Listen Permanent ----------------------------------
        class ListenPermanent<TriggerValue, Returned>
        (
            val funDone: (TriggerValue) -> Returned
        ) : Event.Listener<Binding<TriggerValue, Returned>, Returned> {
            override fun onTrigger(
                listener: GenericEvent.Listener<Binding<TriggerValue, Returned>, Returned>,
                data: Binding<TriggerValue, Returned>
            ): Returned {
                // Never detaches itself; it stays until Trigger.clear or a removeListener call
                // with it.
                return funDone.invoke(data.triggerValue)
            }
        }

        //    -----------------------------------! Listen Permanent !----------------------------------
        //    =========================================== Removable ==========================================
        class RemovableReturn<Returned>(
            var remove: Boolean,
            var returnValue: Returned
        )

        /**
         * Mutable holder for listenRemovable2 callbacks: the callback reads data and may set
         * remove and result in place instead of returning a value.
         */
        class RemovableData<TriggerValue, Returned>(
            val data: TriggerValue,
            var remove: Boolean,
            var result: Returned
        ) {
            /**
             * Copies the fields, after the callback has run, into the form ListenRemovable
             * expects.
             */
            fun getReturnData() = RemovableReturn(remove, result)
        }

        class ListenRemovable<TriggerValue, Returned>(
            val funDone: (TriggerValue) -> RemovableReturn<Returned>
        ) : Event.Listener<Binding<TriggerValue, Returned>, Returned> {
            override fun onTrigger(
                listener: GenericEvent.Listener<Binding<TriggerValue, Returned>, Returned>,
                data: Binding<TriggerValue, Returned>
            ): Returned {
                // The callback runs first and decides. The listener is removed only when remove is
                // true, and returnValue is passed back either way.
                val rr = funDone.invoke(data.triggerValue)
                if (rr.remove) {
                    data.event.removeListener(listener)
                }
                return rr.returnValue
            }
        }
//    ==========================================! Removable !==========================================

        fun listenOnce(funDone: (TriggerValue) -> Returned): ListenOnce<TriggerValue, Returned> {
            // Each call builds a new listener object, so the same lambda passed twice becomes two
            // separate listeners.
            val listener = ListenOnce(funDone = funDone)
            binding.addListener(listener)
            return listener;
        }

        fun listenPermanent(funDone: (TriggerValue) -> Returned): ListenPermanent<TriggerValue, Returned> {
            val listener = ListenPermanent(funDone)
            binding.addListener(listener)
            return listener;
        }

        /**
         * The callback decides on every trigger whether to stay, through the remove flag of its
         * RemovableReturn.
         */
        fun listenRemovable(funDone: (TriggerValue) -> RemovableReturn<Returned>): ListenRemovable<TriggerValue, Returned> {
            val listener = ListenRemovable(funDone)
            binding.addListener(listener)
            return listener
        }

        fun listenRemovable2(
            defaultReturn: Returned,
            funDone: (RemovableData<TriggerValue, Returned>) -> Unit
        ): ListenRemovable<TriggerValue, Returned> {
            // Each trigger gets a fresh RemovableData with remove = false and result =
            // defaultReturn. A callback that changes nothing keeps the listener and returns
            // defaultReturn.
            val listener = ListenRemovable<TriggerValue, Returned>(
                funDone = { data ->
                    val rr = RemovableData(data, false, defaultReturn)
                    funDone.invoke(rr)
                    rr.getReturnData()
                })
            binding.addListener(listener)
            return listener
        }
    }

    //    ========================================! Observable !=========================================
    //    =========================================== Trigger ===========================================
    class Trigger<TriggerValue, Returned>() {
        /**
         * Private, so firing and clearing go only through this Trigger; subscribers reach the
         * event only through observable.
         */
        private val binding = Event<TriggerValue, Returned>()
        val observable = Observable<TriggerValue, Returned>(binding)

        fun trigger(triggerValue: TriggerValue): List<Returned> {
            // The Binding carries the event itself, which ListenOnce and ListenRemovable use to
            // remove themselves; the list comes straight from GenericEvent.trigger.
            return binding.trigger(Binding<TriggerValue, Returned>(triggerValue, binding))
        }

        fun clear() {
            binding.clear()
        }
    }

    //    ==========================================! Trigger !===========================================
    //    =========================================== Event =============================================
    class Event<TriggerValue, Returned> : GenericEvent<Binding<TriggerValue, Returned>, Returned>() {
        /**
         * Narrows GenericEvent.Listener to the name Event.Listener used by the listener classes
         * here; it adds no members.
         */
        interface Listener<EventData, Returned> : GenericEvent.Listener<EventData, Returned>
    }
    //    ==========================================! Event !============================================
}
