;; Stand-in for Stuart Sierra's component library (com.stuartsierra/component),
;; which no reachable registry serves. It holds only what this project calls:
;; the Lifecycle protocol, using and system-map.
(ns com.stuartsierra.component)

(defprotocol Lifecycle
  :extend-via-metadata true
  (start [component] "Begins operation of this component and returns it.")
  (stop [component] "Ceases operation of this component and returns it."))

(defn using
  "Records the keys of the system's components that component depends on."
  [component dependency-keys]
  (vary-meta component assoc ::dependencies dependency-keys))

(defn- dependency-order
  "The keys of system, each after the keys it depends on."
  [system]
  (letfn [(visit [order k]
            (if (some #{k} order)
              order
              (conj (reduce visit order (::dependencies (meta (get system k)))) k)))]
    (reduce visit [] (sort (keys system)))))

(defn- update-system
  "Applies f to each component in the order of ks, after assoc'ing into it the
  components it depends on, as they stand in the system."
  [system ks f]
  (reduce (fn [system k]
            (let [component (get system k)]
              (assoc system k (f (merge component (select-keys system (::dependencies (meta component))))))))
          system
          ks))

(defn system-map
  "A system of the given keys and components, whose start starts them in
  dependency order and whose stop stops them in reverse order."
  [& keyvals]
  (with-meta (apply array-map keyvals)
    {`start (fn [system] (update-system system (dependency-order system) start))
     `stop (fn [system] (update-system system (reverse (dependency-order system)) stop))}))
